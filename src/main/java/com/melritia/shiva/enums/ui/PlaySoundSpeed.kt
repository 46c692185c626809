package com.melritia.shiva.enums.ui

import kotlinx.serialization.Serializable

/** A playback speed setting, stored by name; [rate] is the player speed (slow 0.7 as the course playback plays it). */
@Serializable
enum class PlaySoundSpeed(val rate: Float) { VERY_SLOW(0.7f), NORMAL(1.0f) }
