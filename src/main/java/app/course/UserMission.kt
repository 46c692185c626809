/*
 * Records a completed mission with its time, which defaults to the current epoch milliseconds.
 * Because synced is @Transient, Gson skips it.
 */
package app.course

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
