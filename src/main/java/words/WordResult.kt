package words

/** LadderClickHandler's name (mode 2) for a swiped Norsario word's outcome, as levels.NorsarioViewModel reports it. */
typealias WordResult = app.model.WordResult
