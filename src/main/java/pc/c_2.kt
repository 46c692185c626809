// Bridge to kotlin.text's hex table (HexExtensionsKt.BYTE_TO_LOWER_CASE_HEX_DIGITS: each byte's two lower-case hex
// digits, high one in bits 8-15), as the Uuid formatting copy in app.shiva.chat reads it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package pc

object c_2 {
    @JvmField val a: IntArray = kotlin.text.BYTE_TO_LOWER_CASE_HEX_DIGITS
}
