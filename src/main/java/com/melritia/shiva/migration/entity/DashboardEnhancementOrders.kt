/*
 * Holds three nullable course ids, one for each kind of most recent course.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep

@Keep
data class DashboardEnhancementOrders(
    val lastPassedCourseId: String?,
    val lastNotPassedButHasProgressCourseId: String?,
    val lastJustOpenedWithoutProgressCourseId: String?
)
