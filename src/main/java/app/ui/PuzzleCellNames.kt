package app.ui

import app.norsario.models.GridCord

// A board cell's row and column (UiActionLambda kind 12): the cell is a (row, column) pair.
internal val GridCord.row: Int get() = first
internal val GridCord.column: Int get() = second
