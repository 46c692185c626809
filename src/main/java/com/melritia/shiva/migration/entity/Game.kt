package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import app.model.GameType
import og.ColumnName

/**
 * downloadPath and level are transient with no column name; level defaults to 1, not 0.
 */
@Keep
data class Game(
    val id: Int = 0,
    @ColumnName("game")
    val game: GameType = GameType.UNDEFINED,
    @ColumnName("download_url")
    val downloadUrl: String = "",
    @ColumnName("update_code")
    val updateCode: Long = 0,
    @ColumnName("last_extracted_code")
    val lastExtractedCode: Long = 0L,
    @Transient
    val downloadPath: String = "",
    @Transient
    val level: Int = 1,
)
