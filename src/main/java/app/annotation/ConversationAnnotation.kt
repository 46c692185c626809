// Missing from the tree: the type app.screens.ScopeFetchAction keeps its follow-up action as (its caller,
// app.ui6.ScreenContentLambda's purchase options, hands it the dialog's close callback).
package app.annotation

typealias ConversationAnnotation = () -> Unit
