/*
 * Holds one game's download URL and update codes as a Gson-mapped record, while the transient path
 * and level stay local only.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty instance can be built with no arguments.
 */
data class Game(
    val id: Int = 0,
    @SerializedName("game")
    val game: Games = Games.UNDEFINED,

    @SerializedName("download_url")
    val downloadUrl: String = "",

    @SerializedName("update_code")
    val updateCode: Long = 0,

    @SerializedName("last_extracted_code")
    val lastExtractedCode: Long = 0,

    @Transient
    val downloadPath: String = "",

    @Transient
    val level: Int = 1
)
