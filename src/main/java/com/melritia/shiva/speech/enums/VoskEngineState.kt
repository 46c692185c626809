package com.melritia.shiva.speech.enums

import kotlinx.serialization.Serializable

/** The offline recognizer's model state, stored by name. */
@Serializable
enum class VoskEngineState { NOT_DOWNLOADED, DOWNLOADED, PREPARING, PREPARED, MODEL_READY, ACTIVE, IDLE }
