package app.ladder2

/** Missing from the tree, written from its caller jaldatec ScreenLambda (kinds 8 and 9): a level's correct and incorrect answer counts. */
data class ToggleEvent(val corrects: Int, val incorrects: Int)
