// Bridge to media3's Util (b: EMPTY_BYTE_ARRAY).
package J2

object J_2 {
    @JvmField val b: ByteArray = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY
}
