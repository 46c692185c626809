package app.ui.util

/**
 * Missing from the tree, written from its callers: the step the Arman intro shows (AudioPlayerViewModel dispatches
 * them): NarrativeState, AnimationState, and ArmanIntroScreenUiState's Initial and GuidedList.
 */
abstract class IntroUiState
