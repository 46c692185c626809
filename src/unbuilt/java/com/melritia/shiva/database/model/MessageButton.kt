package com.melritia.shiva.database.model

/**
 * The title is an Int, not text.
 */
data class MessageButton(
    val title: Int,
    val action: MessageButtonAction
)
