/*
 * Gson record of a game's download URL and update codes.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import app.model.GameType
import com.google.gson.annotations.SerializedName

/**
 * downloadPath and level are transient, so Gson skips them and parsed games keep an empty path and
 * level 1.
 */
@Keep
data class Game(
    val id: Int = 0,
    @SerializedName("game")
    val game: GameType = GameType.UNDEFINED,
    @SerializedName("download_url")
    val downloadUrl: String = "",
    @SerializedName("update_code")
    val updateCode: Long = 0,
    @SerializedName("last_extracted_code")
    val lastExtractedCode: Long = 0L,
    @Transient
    val downloadPath: String = "",
    @Transient
    val level: Int = 1,
)
