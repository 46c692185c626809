package com.melritia.shiva.model

/** The look of an answer button: not chosen, chosen, or marked wrong. */
enum class ModelButtonState { NOT_SELECTED, SELECTED, FALSE }
