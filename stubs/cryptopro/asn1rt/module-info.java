// Stand-in for CryptoPro JCP's module asn1rt: only the class looked up.
module asn1rt {
    exports com.objsys.asn1j.runtime;
}
