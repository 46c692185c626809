/*
 * Gson record of one game answer: a word id, level, block position, user answer and time, each
 * stored under a short JSON key such as "wid" or "bp".
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import answer.UserAnswer

/**
 * Only id lacks a SerializedName, so Gson maps it to the key "id".
 */
@Keep data class LadderAndSnake(
    val id: Int = 0,
    @SerializedName(value = "wid") val word_id: Int,
    @SerializedName(value = "l") val level: Int,
    @SerializedName(value = "bp") val blockPosition: Int,
    @SerializedName(value = "ua") val userAnswer: UserAnswer,
    @SerializedName(value = "t") val time: Long,
)
