// A list item's click with the clicked entry (a league or a league tab), as app.ui.compose.LambdaDispatcher kinds 15/16
// and ActionRunner use it.
package app.reminder

typealias ClickHandler = Function1<Any?, Any?>
