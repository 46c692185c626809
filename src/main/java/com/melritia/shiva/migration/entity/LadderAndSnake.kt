package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import serialization.ColumnName
import answer.UserAnswer

/**
 * Kept from shrinking so reflection can find its fields. The ColumnName values are the stored
 * keys; id is defaulted, other columns must be supplied.
 */
@Keep data class LadderAndSnake(
    val id: Int = 0,
    @ColumnName(value = "wid") val word_id: Int,
    @ColumnName(value = "l") val level: Int,
    @ColumnName(value = "bp") val blockPosition: Int,
    @ColumnName(value = "ua") val userAnswer: UserAnswer,
    @ColumnName(value = "t") val time: Long,
)
