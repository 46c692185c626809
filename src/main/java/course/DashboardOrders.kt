package course

import app.course.EnhancementProgress
import app.course.getDashboardEnhancementOrders as ordersOf
import app.course.notCompletedCourseIds as notCompletedOf
import app.model.CourseItemType

// The dashboard order helpers of app.course under the plain-call names DashboardSuspendLambda uses.
internal fun getDashboardEnhancementOrders(progresses: List<EnhancementProgress>, type: CourseItemType) =
    progresses.ordersOf(type)

internal fun notCompletedCourseIds(progresses: List<EnhancementProgress>) = progresses.notCompletedOf()
