// Stand-in for CryptoPro JCP's module JCP: only the class looked up.
module JCP {
    exports ru.CryptoPro.JCP;
}
