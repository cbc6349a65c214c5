// Stand-in for CryptoPro JCP's JCP: only looked up.
package ru.CryptoPro.JCP;

public class JCP {
}
