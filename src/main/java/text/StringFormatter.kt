package text

/** Missing from the tree, written from its caller (CourseKt.stringId): the parts joined in order. */
object StringFormatter {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
}
