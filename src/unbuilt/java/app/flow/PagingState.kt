package app.flow

import app.coroutines3.ClockProvider

class PagingState(
    val pages: List<ProductType>,
    val anchorPosition: Int?,
    val config: ClockProvider,
    val leadingPlaceholderCount: Int
) {

    /**
     * Returns the page holding the item at index [i] (counted with leading placeholders),
     * the first page for an index before it, or null when no page has items.
     */
    fun findPage(i: Int): ProductType? {
        // The outer loop only checks that some page has items; the first such page triggers a
        // single search over all pages.
        if (pages.isNotEmpty()) {
            for (page in pages) {
                // Searching starts once some page has items.
                if (page.items.isEmpty()) continue
                // The index is made relative to the first page by removing the leading
                // placeholders.
                var localPageIndex = i - leadingPlaceholderCount
                var pageIndex = 0
                // The walk stops at the last page, so an index past every item maps to the last
                // page.
                while (pageIndex < pages.lastIndex) {
                    if (localPageIndex <= pages.get(pageIndex).items.lastIndex) break
                    localPageIndex -= pages[pageIndex].items.size
                    pageIndex++
                }
                // A negative index lies in the leading placeholders, so it maps to the first page.
                return if (localPageIndex < 0) pages.first() else pages[pageIndex]
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (other is PagingState) {
            if (pages == other.pages && anchorPosition == other.anchorPosition &&
                config == other.config && leadingPlaceholderCount == other.leadingPlaceholderCount
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash sums the same four fields that equals compares, so equal states hash equally.
        return pages.hashCode() + (anchorPosition?.hashCode() ?: 0) + config.hashCode() + leadingPlaceholderCount
    }

    override fun toString(): String {
        return "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config, " +
            "leadingPlaceholderCount=$leadingPlaceholderCount)"
    }
}
