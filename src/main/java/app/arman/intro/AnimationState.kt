/*
 * Intro UI state holding the scene list to animate; its toString prints only currentScenes.
 */
package app.arman.intro

import app.arman.scenes.SceneList
import app.ui.util.IntroUiState

data class AnimationState(val currentScenes: SceneList) : IntroUiState() {
    override fun toString(): String = "Animation(currentScenes=$currentScenes)"
}
