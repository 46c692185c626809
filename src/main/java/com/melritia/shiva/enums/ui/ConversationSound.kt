package com.melritia.shiva.enums.ui

import kotlinx.serialization.Serializable

/** The conversation sound setting, stored by name. */
@Serializable
enum class ConversationSound { FIRST }
