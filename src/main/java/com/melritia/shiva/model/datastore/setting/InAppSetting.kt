/*
 * Holds the user's in-app preferences as one immutable, serializable value: conversation sound,
 * playback speeds, translation and notification toggles, night mode, speech engine and
 * pronunciation difficulty, font size, and two counters, each with a default.
 */
package com.melritia.shiva.model.datastore.setting

import androidx.annotation.Keep
import com.melritia.shiva.enums.ui.PlaySoundSpeed
import com.melritia.shiva.speech.enums.PronounceDifficulty
import com.melritia.shiva.speech.enums.SpeechToTextEngine
import com.melritia.shiva.ui.screen.course.conversation.model.ConversationSound
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so InAppSetting() gives the starting settings, and
 * kotlinx.serialization decodes a stored value that lacks a field to that field's default; since
 * every property is val, changes go through copy.
 */
@Keep
@Serializable
data class InAppSetting constructor(
    val conversationSound : ConversationSound = ConversationSound.FIRST,
    val storyPlaySpeed : PlaySoundSpeed = PlaySoundSpeed.NORMAL,
    val grammarPlaySpeed : PlaySoundSpeed = PlaySoundSpeed.VERY_SLOW,
    val autoPlayVocabSound : Boolean = true ,
    val autoPlayLeitnerSound : Boolean = true,
    val autoPlayChallengeSound : Boolean = true,
    val showConversationTranslate:Boolean = true,
    val showListeningStoryTranslate:Boolean = true,

    val receiveAchievementNotification: Boolean = true,
    val receiveReminderNotification: Boolean = true,
    val receiveGeneralNotification: Boolean = true,
    val playSfx: Boolean = true,
    val showInTopUsers: Boolean = true,
    val nightMode: NightMode = NightMode.NONE,
    val sppechToTextEngine : SpeechToTextEngine = SpeechToTextEngine.DEFAULT,
    val speechPronunciationDifficulty : PronounceDifficulty = PronounceDifficulty.MODERATE,
    val fullScreen: Boolean = true,
    val courseFontSize : Int  = 3,
    val isCourseFontSizeUserSelected: Boolean ? = null,
    val splashCounter : Int = 0,
    val cupponCounter : Int = 0,
) {

}
