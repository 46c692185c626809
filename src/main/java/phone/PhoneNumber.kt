package phone

/** Missing from the tree, written from its caller app.ui.actions.LambdaDispatcher kind 6: a phone number the user picks (long-pressed) from a list. */
data class PhoneNumber(val number: String)
