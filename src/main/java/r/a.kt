// Bridge to androidx.collection's index check failure (d: throwIndexOutOfBoundsException).
package r

object a {
    @JvmStatic fun d(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}
