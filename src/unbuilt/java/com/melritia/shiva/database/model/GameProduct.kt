package com.melritia.shiva.database.model

import J7.b_2

/**
 * _id has no b_2 name, while the b_2 name "id" belongs to productId. Keep the two separate when
 * mapping.
 */
data class GameProduct(
    var _id: Int = 0,

    @b_2("game")
    val game: Games,

    @b_2("title")
    val title: GameProductTitle,

    @b_2("gem")
    val gem: Int,

    @b_2("id")
    val productId: Int,

    @b_2("position")
    val position: Int,

    @b_2("image")
    val image: String,

    @b_2("item")
    val item: Int
)
