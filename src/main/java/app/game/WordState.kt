package app.game

// The Norsario word state under the name content.WordMapping imports.
typealias WordState = app.norsario.WordState
