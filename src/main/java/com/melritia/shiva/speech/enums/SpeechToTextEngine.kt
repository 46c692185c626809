package com.melritia.shiva.speech.enums

import kotlinx.serialization.Serializable

/** The speech recognizer in use, stored by name. */
@Serializable
enum class SpeechToTextEngine { DEFAULT, VOSK }
