package com.melritia.shiva.speech.enums

import kotlinx.serialization.Serializable

/** How strictly pronunciation is judged, stored by name. */
@Serializable
enum class PronunceDifficulty { MODERATE }
