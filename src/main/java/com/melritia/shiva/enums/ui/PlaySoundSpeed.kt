package com.melritia.shiva.enums.ui

import kotlinx.serialization.Serializable

/** A playback speed setting, stored by name. */
@Serializable
enum class PlaySoundSpeed { VERY_SLOW, NORMAL }
