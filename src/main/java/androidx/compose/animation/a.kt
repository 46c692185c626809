// Bridges to androidx.compose.animation.AnimatedContentKt.togetherWith.
package androidx.compose.animation

object a {
    /**
     * The result runs enter and exit together when AnimatedContent swaps content.
     */
    @JvmStatic fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
