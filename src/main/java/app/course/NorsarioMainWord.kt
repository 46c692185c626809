/*
 * Word with level and state under short JSON keys; defaults give an empty word, level 0 and
 * INCORRECT.
 */
package app.course

import app.norsario.WordState
import com.google.gson.annotations.SerializedName

data class NorsarioMainWord (
    var id: Int = 0,

    @SerializedName("w")
    var word: String = "",

    @SerializedName("l")
    var level: Int = 0,

    @SerializedName("s")
    var state: WordState = WordState.INCORRECT,
)
