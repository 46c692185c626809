package app.challenge.ui

/**
 * Missing from the tree, written from its caller ScreenActionFunction (kind 23, the bound reference
 * ChallengeViewModel.resetCurrentSection(Function0) built with its default argument): that default, a callback that
 * does nothing.
 */
class ChallengeFlags(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {}
}
