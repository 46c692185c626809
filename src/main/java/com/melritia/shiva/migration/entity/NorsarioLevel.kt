/*
 * Gson record of a level's star count and time.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because time has no default, Kotlin makes no no-arg constructor here, so Gson bypasses the other
 * defaults.
 */
@Keep
data class NorsarioLevel(
    var id: Int = 0,
    @SerializedName("l") var level: Int = 0,
    @SerializedName("s") val star: Int = 0,
    @SerializedName("t") val time: Long
)
