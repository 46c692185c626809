package app.selection

/** How a drag extends a text selection (UiActionLambda kind 17 passes it on to the drag handler). */
interface SelectionMode
