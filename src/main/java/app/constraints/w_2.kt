// Bridges to the same outlines as r1.w_2 (composite key hash; HorizontalAnchorable/VerticalAnchorable.linkTo$default) and a
// string-concatenation outline.
package app.constraints

object w_2 {
    @JvmStatic fun <T> v(hash: Int, composer: androidx.compose.runtime.Composer, key: Int, setter: T.(Int) -> Unit) = r1.w_2.v(hash, composer, key, setter)
    @JvmStatic fun e(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable,
        anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) = r1.w_2.e(anchorable, anchor, margin, mask)
    @JvmStatic fun f(anchorable: androidx.constraintlayout.compose.VerticalAnchorable,
        anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) = r1.w_2.f(anchorable, anchor, margin, mask)
    /** The string-concatenation outline: the three parts joined. */
    @JvmStatic fun n(first: String?, second: String?, third: String?): String = first + second + third
}
