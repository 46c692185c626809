// The Norsario board's names as UiActionLambda kinds 12 and 13 use them: its state, a cell (row, column),
// the found-words placement and the guide word given with it.
package app.puzzlestate

import app.norsario.models.FoundedWords

typealias PuzzleState = app.norsario.models.NorsarioPlayUiState
typealias Cell = app.norsario.models.GridCord
typealias PuzzleConfig = app.norsario.models.GuideHolder

@Suppress("UNCHECKED_CAST")
fun WordPlacement(mapping: Map<*, *>, excludeGuide: Map<*, *>) = FoundedWords(mapping as Map<Any, Any>, excludeGuide as Map<Any, Any>)
