// Stand-in for 1C's module com.e1c.g5i18n: Russian texts only.
module com.e1c.g5i18n {
    exports com.e1c.g5.i18n;
}
