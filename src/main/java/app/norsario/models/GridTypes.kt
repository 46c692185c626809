package app.norsario.models

// The play board's names (NorsarioPlayUiState): a board word is a level word's placeholder (the open handler takes the
// list's items as WordPlaceHolder), a cell is its (row, col) pair (the grid drawer takes List<Pair<Int, Int>>).
typealias GridWord = WordPlaceHolder
typealias GridCord = Pair<Int, Int>
typealias BonusWizard = app.answers.BonusWizard
