package headerstate

import season.Season

/** Missing from the tree, written from its caller app.talvilia.ListSectionContent: the season a season page heads, and whether all its levels are cleared. */
data class HeaderState(val season: Season, val isCompleted: Boolean)
