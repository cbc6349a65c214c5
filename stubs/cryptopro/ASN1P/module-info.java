// Stand-in for CryptoPro JCP's module ASN1P: only the class looked up.
module ASN1P {
    exports ru.CryptoPro.JCP.ASN.CryptographicMessageSyntax;
}
