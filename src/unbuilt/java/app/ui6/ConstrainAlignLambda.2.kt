package app.ui6

class ConstrainAlignLambda(val caseIndex: Int) : (r1.e_2) -> Unit {

             override fun invoke(scope: r1.e_2) {
                 // caseIndex 0 and 1 run the same three calls. Any other value links f instead of
                 // d, keeping the e and g links.
                 when(caseIndex) {
                     0 -> {
                         val parent = scope.c
                         r1.w_2.e(scope.e, parent.e, 0.0f, 6)
                         r1.w_2.e(scope.g, parent.g, 0.0f, 6)
                         r1.w_2.f(scope.d, parent.d, 0.0f, 6)
                     }

                     1 -> {
                         val parent = scope.c
                         r1.w_2.e(scope.e, parent.e, 0.0f, 6)
                         r1.w_2.e(scope.g, parent.g, 0.0f, 6)
                         r1.w_2.f(scope.d, parent.d, 0.0f, 6)
                     }

                     else -> {
                     val parent = scope.c
                     r1.w_2.f(scope.f, parent.f, 0.0f, 6)
                     r1.w_2.e(scope.e, parent.e, 0.0f, 6)
                     r1.w_2.e(scope.g, parent.g, 0.0f, 6)

                 } }

             }

    /**
     * The shared instances hold only the immutable caseIndex, so every caller gets identical
     * behaviour from them.
     */
    companion object {
        @JvmField
        val LEFT_ALIGN = ConstrainAlignLambda(0)
        @JvmField
        val RIGHT_ALIGN = ConstrainAlignLambda(1)
        @JvmField
        val BOTTOM_ALIGN = ConstrainAlignLambda(2)
    }
}
