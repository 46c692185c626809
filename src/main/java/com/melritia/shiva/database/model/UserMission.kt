/*
 * Gson-mapped mission record; synced is @Transient, so Gson leaves it out of JSON by default.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName

data class UserMission(
    var id: Int = 0,
    @SerializedName("mid")
    var missionId: Int = 0,
    @SerializedName("date")
    var date: Long = System.currentTimeMillis(),
    @Transient
    var synced: Boolean = false
)
