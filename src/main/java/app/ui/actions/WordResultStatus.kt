package app.ui.actions

import words.WordResult

/** The status code the Norsario board shows for a swiped word's outcome (LadderClickHandler mode 2): the outcome's position among the outcomes. */
val WordResult.statusCode: Int? get() = ordinal
