// Stand-in for 1C's module com.e1c.g5rt.usermanager.app.api: empty.
module com.e1c.g5rt.usermanager.app.api {
}
