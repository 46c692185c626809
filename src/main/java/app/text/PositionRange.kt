package app.text

/** A text field's value as the text-field lambdas read it: its selection, packed (start in the high half). */
interface PositionRange {
    val selection: Long
}
