package enhancement

import app.course.CourseItemType

/**
 * One enhancement card: its skills, up to three slider items and more-items, and the total progress.
 */
data class EnhancementDashboardItem(
    val type: CourseItemType,
    val sType: List<CourseDashboardSkillItem>,
    val dashboardItems: List<EnhancementSlider>,
    val more: List<EnhancementMoreItem>,
    val totalProgress: Int
)
