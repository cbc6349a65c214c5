// Stand-in for CryptoPro JCP's Asn1BerEncodeBuffer: only looked up.
package com.objsys.asn1j.runtime;

public class Asn1BerEncodeBuffer {
}
