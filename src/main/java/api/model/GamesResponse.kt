/*
 * Models the games list reply as nested data classes whose property names or SerializedName keys
 * match the JSON keys, and whose Game entries feed the database mapper.
 */
package api.model

import app.course.ThemeOption
import com.google.gson.annotations.SerializedName

data class GamesResponse(
    val data: GameData,
    val message: Any,
    val status: Boolean
) {
    data class GameData(
        val contents: List<Game>,
        val update_code: Long
    ) {
        data class Game(
            @SerializedName("game")
            val game: ThemeOption? = ThemeOption.UNDEFINED,
            @SerializedName("download_url")
            val downloadUrl: String = "",
            @SerializedName("update_code")
            val updateCode: Long = 0,
        )
    }
}
