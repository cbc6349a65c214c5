// Stand-in for 1C's module com.e1c.g5rt.utils.crypto: empty.
module com.e1c.g5rt.utils.crypto {
}
