package com.melritia.shiva.database.model

import J7.b_2

/**
 * synced is marked transient, so field-based serializers leave it out.
 */
data class UserMission(
    var id: Int = 0,
    @b_2("mid")
    var missionId: Int = 0,
    @b_2("date")
    var date: Long = System.currentTimeMillis(),
    @Transient
    var synced: Boolean = false
)
