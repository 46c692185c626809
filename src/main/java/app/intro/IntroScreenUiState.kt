package app.intro

/** Missing from the tree, written from its reader (app.ui.actions.ActionCoroutine kind 12): whether the intro is to show. */
data class IntroScreenUiState(val showIntro: Boolean = false)
