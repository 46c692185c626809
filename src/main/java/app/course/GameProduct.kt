/*
 * Describes a game product read from JSON by Gson.
 */
package app.course

import com.google.gson.annotations.SerializedName

/**
 * The JSON "id" lands in productId, which the animation lookup keys on; _id is a separate field.
 */
data class GameProduct(
    var _id: Int = 0,
    @SerializedName("game")
    val game: GameType,
    @SerializedName("title")
    val title: GameTitle,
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
