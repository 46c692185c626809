/*
 * Stores one answer on a ladder-and-snake board, using short JSON keys through Gson.
 */
package com.melritia.shiva.database.model

import app.ladder.UserAnswer
import com.google.gson.annotations.SerializedName

/**
 * Only id has a default, so every other value must be supplied when built in code.
 */
data class LadderAndSnake(
    val id : Int =0,

    @SerializedName("wid")
    val word_id : Int,

    @SerializedName("l")
    val level : Int,

    @SerializedName("bp")
    val blockPosition : Int,

    @SerializedName("ua")
    val userAnswer : UserAnswer,

    @SerializedName("t")
    val time : Long
)
