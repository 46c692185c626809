/*
 * Describes a product a game offers for gems, with its image, item and display position, mapped by
 * Gson.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills productId, while _id has no annotation and defaults to zero.
 */
data class GameProduct(
    var _id: Int = 0,

    @SerializedName("game")
    val game: Games,

    @SerializedName("title")
    val title: GameProductTitle,

    @SerializedName("gem")
    val gem: Int,

    @SerializedName("id")
    val productId: Int,

    @SerializedName("position")
    val position: Int,

    @SerializedName("image")
    val image: String,

    @SerializedName("item")
    val item: Int
)
