// Stand-in for 1C's module com.e1c.g5rt.usermanager.domain: only the type used.
module com.e1c.g5rt.usermanager.domain {
    exports com.e1c.g5rt.usermanager.domain.accountservice;
}
