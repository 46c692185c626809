/*
 * Stores nine flags, a cursor position, a game state and a sound speed as one immutable
 * serializable record. Every property has a default, so decoding stored data that lacks some keys
 * still gives a complete object. Values change only through copy().
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import com.melritia.shiva.gameManager.snakesAndLadder.enums.LadderGameState
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpringsAndSnakes(
    val dice_2: Boolean = false,
    val dice_3: Boolean = false,
    val dice_4: Boolean = false,
    val snake_1: Boolean = false,
    val snake_2: Boolean = false,
    val snake_3: Boolean = false,
    val gem: Boolean = false,
    val spirng: Boolean = false,
    val last_coursor_position: Int = 0,
    val connectToServer: Boolean = false,
    val shouldBackgroundImageColorUpdate: Boolean = false,
    val state: LadderGameState = LadderGameState.NORMAL,
    // Read by SessionConfigFetcher kinds 0-5.
    val storyViewCountShow: Boolean = false,
    val autoMimicSetting: Boolean = false,
    val storyLastReadShow: Boolean = false,
    val storyLikesShowCount: Boolean = false,
    val storyCommentShowCount: Boolean = false,
    val storyShareShowCount: Boolean = false,
    val snakes: com.melritia.shiva.enums.ui.PlaySoundSpeed = com.melritia.shiva.enums.ui.PlaySoundSpeed.NORMAL,
)
