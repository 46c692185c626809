/*
 * Two shared function objects: matchToItem turns a regex match into a language-tagged
 * GrammarIssueItem, and hasText keeps only items whose text is not empty.
 */
package app.callbacks

class LanguageMatcher(val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Group 1 holds Persian text, group 2 Latin text.
                val groups = (p1 as MatchResult).groups
                var item: GrammarIssueItem? = null
                // Group 1 wins when both groups matched. Values are trimmed, so " hi " in group 2
                // gives ("hi", EN), and a match with neither group gives null.
                if (groups[1]?.value != null) {
                    item = GrammarIssueItem(groups[1]?.value?.trim() ?: "", Language.FA)
                } else if (groups[2]?.value != null) {
                    item = GrammarIssueItem(groups[2]?.value?.trim() ?: "", Language.EN)
                }
                return item
            }
            else -> {
                val item = p1 as GrammarIssueItem
                return item.text.length > 0
            }
        }
    }

    companion object {
        @JvmField
        val matchToItem = LanguageMatcher(0)

        @JvmField
        val hasText = LanguageMatcher(1)
    }
}
