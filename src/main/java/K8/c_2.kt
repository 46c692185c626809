package K8

/**
 * Missing from the tree, written from its readers (course/ui/CourseComposables MessageInputRow and ChatInputBar):
 * the chat input bar's state. b is the typed text (null or "" when empty); d the input mode; j lets typing through
 * whatever the mode says.
 */
data class c_2(val b: String? = null, val d: InputMode, val j: Boolean = false) {
    /** The input mode as the bar reads it: a = the mode holds typing back (the bar's button is on instead); ordinal
     * picks the field's hint (1 and 2 have their own, every other one the default). */
    interface InputMode {
        val a: Boolean
        val ordinal: Int
    }
}
