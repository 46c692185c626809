package app.lesson

/** Missing from the tree, written from its reader (app.ui.actions.DelegatedStateGetter kind 3): a lesson screen's items. */
data class LessonUiState(val items: List<Any?> = emptyList())
