package app.content

import app.course.WordEntry
import app.game.WordState

// The entry's id is left at its default value.
fun NorsarioContent.Level.NorsarioLevelWord.mapToJavalMainWord(): WordEntry {
    // Every mapped word starts in the GUIDE state.
    return WordEntry(
        word = word,
        level = level_id,
        state = WordState.GUIDE
    )
}

fun WordCoordinate.mapToPair(): Pair<Int, Int> {
    // The pair's first value is the row, the second the column.
    return Pair(row, col)
}
