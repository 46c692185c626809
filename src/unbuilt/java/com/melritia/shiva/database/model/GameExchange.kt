package com.melritia.shiva.database.model

import J7.b_2

/**
 * gem and item have no defaults and must always be passed. time defaults to construction time in
 * epoch milliseconds.
 */
data class GameExchange(
    var id: Int = 0,

    @b_2("game")
    var game: Games = Games.UNDEFINED,

    @b_2("gem")
    var gem: Int,

    @b_2("item")
    var item: Int,

    @b_2("time")
    var time: Long = System.currentTimeMillis()
)
