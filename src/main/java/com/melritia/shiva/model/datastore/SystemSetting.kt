/*
 * Holds the user's app-wide preferences as one immutable, serializable value, so the whole set is
 * encoded and decoded together. Since every property is a val, a change means making a copy with
 * new values.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import com.melritia.shiva.enums.ui.ConversationSound
import com.melritia.shiva.enums.ui.PlaySoundSpeed
import com.melritia.shiva.speech.enums.PronunceDifficulty
import com.melritia.shiva.speech.enums.SpeechToTextEngine
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a decode that lacks a field takes the value given here.
 * Property names act as the serialized keys, so renaming a property makes earlier stored values
 * under the old name go unread.
 */
@Keep
@Serializable
data class SystemSetting(
    val conversationSound: ConversationSound = ConversationSound.FIRST,
    val soundSpeed: PlaySoundSpeed = PlaySoundSpeed.NORMAL,
    val grammarSpeed: PlaySoundSpeed = PlaySoundSpeed.VERY_SLOW,
    val autoPlayVocabSound: Boolean = true,
    val autoPlayLeitnerSound: Boolean = true,
    val autoPlayChallengeSound: Boolean = true,
    val showConversationTranslate: Boolean = true,
    val showShortStoryTranslate: Boolean = true,
    val receiveAchievementNotification: Boolean = true,
    val reminderNotification: Boolean = true,
    val receiveGeneralNotification: Boolean = true,
    val playSfx: Boolean = true,
    val showInTopUsers: Boolean = true,
    val disableSpeaking: Boolean = false,
    val nightMode: NightMode = NightMode.NONE,
    val sppechToTextEngine: SpeechToTextEngine = SpeechToTextEngine.DEFAULT,
    val speechPronunceDifficulty: PronunceDifficulty = PronunceDifficulty.MODERATE,
    val fullScreen: Boolean = false,
    val fontSize: Int = 3,
    val splashCounter: Int = 0,
    val storyGuideShown: Boolean = false,
    val dictationGuideShown: Boolean = false,
    val cupponCounter: Int = 0,
    val reminderHour: Int = 20,
    val firstVocabSoundPlayedInAutoMode: Boolean = false,
    val darkModeEnabled: Boolean = false,
    val translateTutorialShown: Boolean = false,
    val shortStoryTutorialShown: Boolean = false,
    val version: String? = null,
    // The app language chosen (coroutine2.SuspendTask kind 22), a language tag; null = the device's. Not stored.
    @kotlinx.serialization.Transient val language: String? = null,
) {
    // Declared empty so that extensions can hang off SystemSetting itself; it holds nothing.
    companion object
}
