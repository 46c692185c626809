/*
 * Gson record of a main word at one level and its state, which starts as INCORRECT until set.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import li.WordState
import com.google.gson.annotations.SerializedName

@Keep
data class NorsarioMainWord(
    var id: Int = 0,
    @SerializedName("w") var word: String = "",
    @SerializedName("l") var level: Int = 0,
    @SerializedName("s") var state: WordState = WordState.INCORRECT,
)
