package com.melritia.shiva.gameManager.snakesAndLadder.enums

import kotlinx.serialization.Serializable

/** The snakes-and-ladders board state, stored by name. */
@Serializable
enum class LadderGameState { NORMAL, LAST_LEVEL, RESULT }
