package com.melritia.shiva.model.datastore

import kotlinx.serialization.Serializable

/** Which side changed a game value last, stored by name. */
@Serializable
enum class GameLastUpdate { SERVER, CLIENT }
