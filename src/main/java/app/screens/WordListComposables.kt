package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import app.wordlist.WordListSummary
import app.words.WordStatus
import com.melritia.shiva.R

/** Missing from the tree, written from its caller app.callbacks.ScreenComposables kind 3 (leitner_main, lowered). */
object WordListComposables {
    /** Today's due count, with review ([onReview]) and today's result ([onResult]). */
    @JvmStatic fun summaryCard(summary: WordListSummary, onReview: () -> Unit, onResult: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Card {
                Column {
                    Text(stringResource(R.string.leitner_due_today, summary.dueCount))
                    TextButton(onReview) { Text(stringResource(R.string.leitner_start_review)) }
                    TextButton(onResult) { Text(stringResource(R.string.leitner_today_result)) }
                }
            }
        }

    /** A row of [status] with its [count] (none until the summary is there); a tap passes the status to [onClick]. */
    @JvmStatic fun statusItem(status: WordStatus, count: Int?, onClick: (Any?) -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        // Not the caller's 6 ("unchanged"), which would skip the wrapper on recomposition and keep the first count.
        lowered(composer, 0) {
            TextButton({ onClick(status) }) { Text(stringResource(R.string.leitner_box_count, stringResource(status.title), count ?: 0)) }
        }
}
