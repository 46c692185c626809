// Bridge to kotlin.ResultKt.throwOnFailure for the Kotlin callers that import it as a function (throwIfFailure).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

fun throwIfFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
