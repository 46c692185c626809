/*
 * A bonus word for a Norsario level, read from JSON with one-letter keys.
 */
package app.course

import com.google.gson.annotations.SerializedName

data class NorsarioBonusWord(
    var id: Int = 0,
    @SerializedName("w")
    var word: String = "",
    @SerializedName("l")
    var level: Int = 0,
    @SerializedName("i")
    var used: Boolean = false
)
