// Bridge to Guava's CharMatcher (b: none()).
package g6

object d_2 {
    @JvmField val b: com.google.common.base.CharMatcher = com.google.common.base.CharMatcher.none()
}
