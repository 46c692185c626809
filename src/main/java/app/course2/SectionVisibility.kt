package app.course2

/** Missing from the tree, written from its callers (AnimatedItemContent, CourseAssistantContent): which course sections show. */
data class SectionVisibility(
    val headerVisible: Boolean = true,
    val summaryVisible: Boolean = true,
    val detailsVisible: Boolean = true,
    val actionsVisible: Boolean = true,
    val footerVisible: Boolean = true,
)
