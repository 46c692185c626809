package enhancement

import app.course.CourseItemType

/**
 * The ArrayList fields can change after construction, so equality and hashCode follow their
 * current contents.
 */
data class EnhancementDashboardItem(
    val type: CourseItemType,
    val skills: List<CourseDashboardSkillItem>,
    val slider: ArrayList<EnhancementSlider>,
    val moreItems: ArrayList<EnhancementMoreItem>,
    val totalCount: Int
)
