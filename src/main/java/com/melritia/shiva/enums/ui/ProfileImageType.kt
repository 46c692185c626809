package com.melritia.shiva.enums.ui

import kotlinx.serialization.Serializable

/** How the profile picture is drawn, stored by name. */
@Serializable
enum class ProfileImageType { IDENTICON, PROFILE_IMAGE }
