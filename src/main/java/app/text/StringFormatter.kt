package app.text

/** Missing from the tree, written from its caller (DbQueryAction kind 13, which folds recognised text): the texts joined by a space. */
object StringFormatter {
    @JvmStatic
    fun merge(first: String?, second: String): String = listOfNotNull(first, second).joinToString(" ")
}
