/*
 * Gson record of a bonus word at one level and whether it was used, under one-letter keys.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NorsarioBonusWord(
    var id: Int = 0,
    @SerializedName("w") var word: String = "",
    @SerializedName("l") var level: Int = 0,
    @SerializedName("i") var used: Boolean = false
)
