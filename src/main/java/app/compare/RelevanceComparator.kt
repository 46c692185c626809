package app.compare

import app.sort.QueryRelevance

/**
 * Orders search results by [relevance] to the query, the best first (conversation SuspendLambdaContinuation kind 18
 * sorts with it, made with kind 3, the only kind the tree names); a result's text is its string form.
 */
class RelevanceComparator(private val relevance: QueryRelevance, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        check(kind == 3) { "RelevanceComparator kind $kind is not written" }
        return relevance.rank(a.toString()).compareTo(relevance.rank(b.toString()))
    }
}
