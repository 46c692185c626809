package com.melritia.shiva.model.datastore

import kotlinx.serialization.Serializable

/** The night-mode setting, stored by name. */
@Serializable
enum class NightMode { NONE, DAY, NIGHT }
