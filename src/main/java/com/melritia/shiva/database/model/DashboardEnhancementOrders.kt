/*
 * Holds three course ids picked for the dashboard, one per progress state, each nullable.
 */
package com.melritia.shiva.database.model

data class DashboardEnhancementOrders(
    val lastPassedCourseId : String?,
    val lastNotPassedButHasProgressCourseId : String?,
    val lastJustOpenedWithoutProgressCourseId : String?,

    )
