package app.screens

/** A click on the Norsario season board: an already-found bonus word, or the season itself (SwitchLambda kind 7). */
enum class SeasonAction { CLICK_UNFOUND, CLICK_SEASON }
