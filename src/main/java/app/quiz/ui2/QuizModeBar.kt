/*
 * Draws the quiz header as a centered, padded column: a progress bar outside Leitner mode, a
 * mode-specific title with Persian and highlighted digits, and a row of three stat counters.
 */
package app.quiz.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.content.CourseSection
import app.theme.contentPadding
import app.theme.itemSpacing
import app.ui.compose.headerLineHeight
import app.core.highlightDigits
import app.core.toPersianDigits
import app.ui.compose.HighlightColor
import app.ui.compose.SecondaryAccentColor
import app.ui.compose.dimensions
import app.ui.compose.textSizes
import app.ui.text.adjustedTextStyle
import app.ui.text.dpToSp
import app.ui6.ProgressBar
import app.ui6.StatCounter

/**
 * Empty slot drawn at the bottom of the column; it renders nothing.
 */
private val headerFooter: @Composable () -> Unit = {}

@Composable
fun QuizModeBar(
    quizMode: QuizMode,
    remainingQuestions: Int,
    currentSection: CourseSection?,
    correctCount: Int,
    incorrectCount: Int,
    initialIndex: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensions().contentPadding),
        verticalArrangement = Arrangement.spacedBy(dimensions().itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A negative remainingQuestions hides the bar just as Leitner mode does; for example, -1
        // in QUIZ mode shows no bar.
        if (quizMode != QuizMode.LEITNER && remainingQuestions >= 0) {
            remainingQuestions.ProgressBar()
        }
        // The title is picked by ordinal, so it follows the declaration order of QuizMode: 0
        // counts remaining questions, 1 adds the current section's label, 2 shows correctCount,
        // and any other ordinal throws.
        val title = when (quizMode.ordinal) {
            0 -> stringResource(
                R.string.quizHeaderTitle,
                remainingQuestions,
            )

            // A null currentSection, or a null label, falls back to the unknownSection string.
            1 -> {
                stringResource(
                    R.string.quizHeaderTitleCourse,
                    stringResource(currentSection?.label ?: R.string.unknownSection),
                    remainingQuestions
                )
            }

            2 -> stringResource(R.string.quiz_mode_bar_4d7, correctCount)

            else -> throw NoWhenBranchMatchedException()
        }.toPersianDigits()
        // Digits are converted to Persian before highlightDigits runs, so highlighting works on
        // the converted text.
        Text(
            text = title.highlightDigits(HighlightColor),
            style = adjustedTextStyle(
                MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                    lineHeight = dpToSp(textSizes().headerLineHeight)
                )
            )
        )
        // Counters use the mode's three icons with 20% alpha tints; the third shows initialIndex
        // rather than an answer count.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensions().contentPadding),
            verticalAlignment = Alignment.Top
        ) {
            StatCounter(quizMode.firstIcon, correctCount, MaterialTheme.colors.onSecondary.copy(alpha = 0.2f))
            StatCounter(quizMode.secondIcon, incorrectCount, HighlightColor.copy(alpha = 0.2f))
            StatCounter(quizMode.thirdIcon, initialIndex, SecondaryAccentColor.copy(alpha = 0.2f))
        }
        headerFooter()
    }
}
