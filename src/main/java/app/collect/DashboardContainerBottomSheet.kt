package app.collect

import download.TermTitleModel

/**
 * Holds the term titles and the current term of the dashboard container bottom sheet.
 */
data class DashboardContainerBottomSheet(
    val termTitles: List<TermTitleModel> = emptyList(),
    val currentTerm: TermTitleModel? = null,
)
