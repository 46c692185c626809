package app.ui6

/** The pager's content padding, as renderPagerContent hands it to its HorizontalPager. */
typealias PagerLayout = androidx.compose.foundation.layout.PaddingValues
