package app.sort

/** How well a text matches [query], for ranking search results: 0 equal, 1 starts with it, 2 contains it, 3 neither (case ignored). */
class QueryRelevance(val query: String) {
    fun rank(text: String): Int = when {
        text.equals(query, ignoreCase = true) -> 0
        text.startsWith(query, ignoreCase = true) -> 1
        text.contains(query, ignoreCase = true) -> 2
        else -> 3
    }
}
