package app.leitner.review

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.course.LeitnerCard

/** The review's box summary: the current card's word and how many cards are due today. */
@Composable
fun LeitnerBoxContent(currentLeitnerVocab: LeitnerCard?, todayCount: Int) {
    Column {
        if (currentLeitnerVocab != null) Text(currentLeitnerVocab.vocab)
        Text(todayCount.toString())
    }
}
