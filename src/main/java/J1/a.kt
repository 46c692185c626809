// Bridge to androidx.core's R.styleable (e: GradientColor, f: GradientColorItem).
package J1

object a {
    @JvmField val e: IntArray = androidx.core.R.styleable.GradientColor
    @JvmField val f: IntArray = androidx.core.R.styleable.GradientColorItem
}
