/*
 * Holds one player's game state as an immutable value that kotlinx.serialization encodes and
 * decodes; because every constructor parameter has a default, a stored record that lacks some
 * fields still decodes with those defaults.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class, whose property names serve as
 * serialized keys, so renaming a property changes its key; updates produce new instances through
 * copy.
 */
@Keep
@Serializable
data class Game(
    val dice: Int = 5,
    val gem: Int = 20,
    val guideLamp: Int = 5,
    val energy : Int = 5,
    val currentLocallyUsedEnergy : Int = 0,
    val achievedGem : Int = 0,
    val isGameProductFetchedOnce: Boolean = false,
    val playArmanMusic: Boolean = true,
    val lastGemUpdate: GameLastUpdate = GameLastUpdate.SERVER,
    val lastSensitiveDataUpdate: GameLastUpdate = GameLastUpdate.SERVER,
    val didYouKnowCounter : Int = 0,
    val lastNorsarioState: GameLastUpdate = GameLastUpdate.SERVER,
    val lastLaddersAndSnakeState: GameLastUpdate = GameLastUpdate.SERVER,
    val lastArmanState: GameLastUpdate = GameLastUpdate.SERVER,
    val armanTeaserShown: Boolean = false,
    val armanHint : Int = 0,
    val armanTranslate : Int = 0,
    val autoConsumeHint : Boolean = false,
    val autoConsumeTranslate : Boolean = false,
    val autoPlayVoice : Boolean = true,
    val levelFinished: Boolean = false,
    val defaultHowALevelsGame: Boolean = false,
    val debuffReceived: Boolean = false,
    val isLadderBackupFetched : Boolean = false,
    val score: Int = 0
)
