package app.game

/** The choice the user picked in a choice list: its index. */
data class SelectedChoice(val index: Int)
