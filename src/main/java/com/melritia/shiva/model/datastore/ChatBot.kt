/*
 * Serializable chatbot preferences; translation display and voice autoplay both default to on when
 * missing.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChatBot(
    val show_translation: Boolean = true,
    val auto_play_voice: Boolean = true,
)
