// Written from its one caller, app.ui.compose.IndexedLambda (kinds 26/27): the character boundaries around
// the cursor, by the platform's character break iterator.
package cursor

import java.text.BreakIterator

object CursorMath {
    fun interface BoundaryFinder {
        /** The boundary before [offset] + 1, or a negative value when there is none. */
        fun previous(text: String, offset: Int): Int
    }

    @JvmStatic
    fun boundaryFinder(): BoundaryFinder? = BoundaryFinder { text, offset ->
        BreakIterator.getCharacterInstance().run { setText(text); preceding(offset + 1) }
    }

    /** The boundary after [offset], or -1 at the end of [text]. */
    @JvmStatic
    fun nextOffset(offset: Int, text: String): Int =
        if (offset >= text.length) -1 else BreakIterator.getCharacterInstance().run { setText(text); following(offset) }
}
