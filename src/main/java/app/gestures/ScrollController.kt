package app.gestures

/** A scrollable's controller: scrolls to a target (UiActionLambda kind 23 via ScrollJob). */
interface ScrollController {
    suspend fun scrollTo(target: Any?)
}
