package app.input

/** Maps an offset in the field's text to the offset in its transformed (displayed) text. */
interface OffsetTranslator {
    fun toTransformed(offset: Int): Int
}
