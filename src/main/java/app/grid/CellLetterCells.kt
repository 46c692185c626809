package app.grid

import app.norsario.models.CellLetter

/** A swiped cell as the (row, col) pair a word's coordinates map to (GamePlayViewModel.onWordSwiped compares them). */
fun CellLetter.normalizeLetter(): Pair<Int, Int> = row to col
