// Missing from the tree, written from its callers (app.ui6 DelegatingComposable, DispatchAction, SwitchLambda): what the
// dashboard's suggestion hands its row to when the user picks it.
package actions

import app.sync2.ListItemSuggestion

fun interface SuggestionCallback {
    fun invoke(suggestion: ListItemSuggestion)
}
