// Stand-in for CryptoPro JCP's SignerInfo: only looked up.
package ru.CryptoPro.JCP.ASN.CryptographicMessageSyntax;

public class SignerInfo {
}
