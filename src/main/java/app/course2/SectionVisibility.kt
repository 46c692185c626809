package app.course2

/** Missing from the tree, written from its callers (AnimatedItemContent, CourseAssistantContent): which course sections show. */
data class SectionVisibility(
    val headerVisible: Boolean = true,
    val summaryVisible: Boolean = true,
    val detailsVisible: Boolean = true,
    val actionsVisible: Boolean = true,
    val footerVisible: Boolean = true,
)

/** Missing from the tree, written from its caller CourseAssistantContent, which reads no member of it. */
class CourseAssistantActions

/** The space between the course list's items (CourseAssistantContent), the dimensions' low general padding. */
val app.lesson.state.Dimensions.itemSpacing: Float get() = generalPaddingLow
