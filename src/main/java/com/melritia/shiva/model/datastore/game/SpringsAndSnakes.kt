package com.melritia.shiva.model.datastore.game

import androidx.annotation.Keep
import com.melritia.shiva.gameManager.snakesAndLadder.enums.LadderGameState
import kotlinx.serialization.Serializable

// Keep annotation for the class
@Keep
@Serializable
data class SpringsAndSnakes (
    val dice_2: Boolean = false ,
    val dice_3: Boolean = false,
    val dice_4: Boolean = false,
    val snake_1: Boolean = false ,
    val snake_2: Boolean = false,
    val snake_3: Boolean = false,
    val gem: Boolean = false,
    val spirng: Boolean = false,
    val last_coursor_position : Int = 0 ,
    val state: LadderGameState = LadderGameState.NORMAL
)
