package helpers

typealias UiHelpers = app.ui.common2.UiHelpers

/** LadderClickHandler's name: the sound of a swiped word's outcome (app.mapping.mapWordResult). */
fun mapWordResult(result: words.WordResult) = app.mapping.mapWordResult(result)
