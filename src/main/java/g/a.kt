// Bridge to appcompat's R.styleable (e: AppCompatImageView). appcompat's resources stay out of the build (see
// build/resources.sh), so only its framework attribute, android:src, is here; srcCompat, tint and tintMode are absent.
package g

object a {
    @JvmField val e: IntArray = intArrayOf(android.R.attr.src)
}
