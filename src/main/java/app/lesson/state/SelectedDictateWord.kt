/*
 * Holds one word picked in a dictation sentence: its shown, correct and any wrong spelling, start
 * offset, screen position, optional challenges, typed text and correctness.
 */
package app.lesson.state

import com.melritia.shiva.model.content.DictationContent
import androidx.compose.ui.geometry.Offset

data class SelectedDictateWord(
    val sentenceId: Int,
    val showingWord: String,
    val correctWord: String,
    val incorrectWord: String?,
    val startOffset: Int,
    val newlyDetected: Boolean = false,
    val geometryOffset: Offset?,
    val challenge: DictationContent.Sentence.Challenge? = null,
    val currentSelectedChallenge: DictationContent.Sentence.Challenge? = null,
    val answerIsCorrect: Boolean = false,
    val userEnteredText: String? = null,
)
