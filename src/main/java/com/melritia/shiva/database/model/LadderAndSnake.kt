package com.melritia.shiva.database.model

import H8.h_2
import J7.b_2

/**
 * The b_2 names are short keys unlike the property names. Every field except id must be passed.
 */
data class LadderAndSnake(
    val id : Int =0,

    @b_2("wid")
    val word_id : Int,

    @b_2("l")
    val level : Int,

    @b_2("bp")
    val blockPosition : Int,

    @b_2("ua")
    val userAnswer : h_2,

    @b_2("t")
    val time : Long
)
