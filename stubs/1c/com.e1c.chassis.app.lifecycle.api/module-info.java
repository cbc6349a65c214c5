// Stand-in for 1C's module com.e1c.chassis.app.lifecycle.api: empty.
module com.e1c.chassis.app.lifecycle.api {
}
