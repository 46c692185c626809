// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 21): a sentence's text layout: the sentence
// laid out, the line of an offset, the path of a range and the box of a character.
package app.text

import androidx.compose.ui.geometry.Rect

class ResultHolder(
    @JvmField val holder: Holder,
    @JvmField val lineLayout: LineLayout,
    @JvmField val length: Int,
    private val paths: (Int, Int) -> PathSpec,
    private val boxes: (Int) -> Rect,
) {
    class Holder(@JvmField val sentence: Any?)

    fun interface LineLayout {
        fun lineOf(offset: Int): Int
    }

    fun pathFor(start: Int, end: Int): PathSpec = paths(start, end)

    fun box(offset: Int): Rect = boxes(offset)
}
