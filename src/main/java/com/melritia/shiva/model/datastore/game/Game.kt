/*
 * Holds one serializable snapshot of game state: counters such as dice, gems and energy, on/off
 * settings, and GameLastUpdate markers that all start as SERVER.
 */
package com.melritia.shiva.model.datastore.game

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Game(
    val dice: Int = 5,
    val gem: Int = 20,
    val guideLamp: Int = 5,
    val energy: Int = 5,
    val currentLocallyUsedEnergy: Int = 0,
    val achievedGem: Int = 0,
    val isGameProductFetchedOnce: Boolean = false,
    val playArmanMusic: Boolean = true,
    val lastGemUpdate: GameLastUpdate = GameLastUpdate.SERVER,
    val lastSensitiveDataUpdate: GameLastUpdate = GameLastUpdate.SERVER,
    val lastNorsarioState: GameLastUpdate = GameLastUpdate.SERVER,
    val lastLaddersAndSnakeState: GameLastUpdate = GameLastUpdate.SERVER,
    val lastArmanState: GameLastUpdate = GameLastUpdate.SERVER,
    val armanTeaserShown: Boolean = false,
    val armanHint: Int = 0,
    val armanTranslate: Int = 0,
    val autoConsumeHint: Boolean = false,
    val autoConsumeTranslate: Boolean = false,
    val autoPlayVoice: Boolean = true,
    val isLadderBackupFetched:Boolean = false,
)
