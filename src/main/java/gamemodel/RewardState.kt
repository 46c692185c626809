package gamemodel

import androidx.annotation.RawRes

/**
 * Missing from the tree, written from its callers (GameComposables' RewardOverlay): the reward on show (null = none),
 * an id that changes with every new reward (it restarts the animation), and whether the reward is hidden (it shrinks
 * to nothing).
 */
data class RewardState(val id: Int = 0, val reward: Reward? = null, val isHidden: Boolean = false)

/** A reward as RewardOverlay plays it: its Lottie animation, a raw resource id. */
data class Reward(@RawRes val animation: Int)
