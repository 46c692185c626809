/*
 * Records one exchange of gems for items within a game, stored by Gson under the annotated keys.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName

/**
 * gem and item have no defaults, and time defaults to creation time in epoch milliseconds.
 */
data class GameExchange(
    var id: Int = 0,

    @SerializedName("game")
    var game: Games = Games.UNDEFINED,

    @SerializedName("gem")
    var gem: Int,

    @SerializedName("item")
    var item: Int,

    @SerializedName("time")
    var time: Long = System.currentTimeMillis()
)
