package app.lambdas

/** The intro's action as app.ui.actions.ActionCoroutine kind 12 holds and runs it (no arguments). */
typealias IntroActionLambda = () -> Unit
