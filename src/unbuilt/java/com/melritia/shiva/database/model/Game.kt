package com.melritia.shiva.database.model

import J7.b_2

data class Game(
    val id: Int = 0,
    @b_2("game")
    val game: Games = Games.UNDEFINED,

    @b_2("download_url")
    val downloadUrl: String = "",

    @b_2("update_code")
    val updateCode: Long = 0,

    @b_2("last_extracted_code")
    val lastExtractedCode: Long = 0,

    @Transient
    val downloadPath: String = "",

    @Transient
    val level: Int = 1
)
