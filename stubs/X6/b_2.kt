// Stand-in for Firebase Installations' token result as the AutoValue builder merged into TaggedHolder builds it:
// token, expiry and an Int response code (the served class is built only through its own builder, with an enum code).
package X6

class b_2(val token: String?, val tokenExpirationTimestamp: Long?, val responseCode: Int)
