// Stand-in for 1C's module com.e1c.annotations: empty.
module com.e1c.annotations {
}
