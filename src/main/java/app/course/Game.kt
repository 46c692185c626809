/*
 * Describes a downloadable game read from JSON with snake-case keys, with local-only fields kept
 * out of the JSON.
 */
package app.course

import com.google.gson.annotations.SerializedName

data class Game(
    val id: Int = 0,

    @SerializedName("game")
    val game: GameType = GameType.UNDEFINED,

    @SerializedName("download_url")
    val downloadUrl: String = "",

    @SerializedName("update_code")
    val updateCode: Long = 0L,

    @SerializedName("last_extracted_code")
    val lastExtractedCode: Long = 0L,

    @Transient
    val downloadPath: String = "",

    @Transient
    val level: Int = 1,

    @Transient
    val progress: Int = 0,
)
