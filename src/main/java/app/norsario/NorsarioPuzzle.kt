package app.norsario

/** coroutine2.SuspendTask kind 1's name for a Norsario puzzle: one level of the game's content (its grid and words). */
typealias NorsarioPuzzle = app.content.NorsarioContent.Level
