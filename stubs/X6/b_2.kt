// Stand-in for Firebase Installations' TokenResult (not served here), as the AutoValue builder merged into
// TaggedHolder builds it: token, expiry and response code.
package X6

class b_2(val token: String?, val tokenExpirationTimestamp: Long?, val responseCode: Int)
