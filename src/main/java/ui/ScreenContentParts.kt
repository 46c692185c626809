package ui

import app.screen.ScreenState

/** A screen's header, as ui.ScreenContentLambda kind 2 reads its title resource; missing from the tree. */
class ScreenHeader(val titleRes: Int)

/** The built ScreenState (an enum of the trivia screen) carries no header: the sheet's title falls back to the caller's default. */
val ScreenState.header: ScreenHeader? get() = null
