/*
 * A Norsario level result read from JSON: level number, stars and time.
 */
package app.course

import com.google.gson.annotations.SerializedName

data class NorsarioLevel(
    var id: Int = 0,
    @SerializedName("l")
    var level: Int = 0,
    @SerializedName("s")
    val star: Int = 0,
    @SerializedName("t")
    val time: Long
)
