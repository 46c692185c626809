// Missing from the tree, written from their caller (vocab.leitner.LeitnerScreenContent, the leitner_detail dialog):
// the Leitner card's word, its box and review time, and its actions (play, close, delete).
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.course.LeitnerCard
import com.melritia.shiva.R
import v8.DaysUntilReview

/** The word, its pronunciation when stored, and its translation. */
@Composable
fun VocabCard(vocab: LeitnerCard) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(vocab.vocab, style = MaterialTheme.typography.h5)
        vocab.pronounce?.let { Text(it, style = MaterialTheme.typography.caption) }
        Text(vocab.translate, style = MaterialTheme.typography.body1)
    }
}

/**
 * The card's box (its icon and description) and when it is due: ready once no days are left, else the days left.
 * While the days are not known yet (null) only the box shows.
 */
@Composable
fun ReviewStatus(vocab: LeitnerCard, daysUntilReady: DaysUntilReview?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(painterResource(vocab.box.icon), contentDescription = null, tint = Color.Unspecified)
            Text(stringResource(vocab.box.boxDesc))
        }
        if (daysUntilReady != null) {
            Text(
                if (daysUntilReady.days <= 0) stringResource(R.string.ready_leitner_box_desc)
                else stringResource(R.string.leitner_days_until_review, daysUntilReady.days)
            )
        }
    }
}

/** Play the word, close the detail, delete the card. */
@Composable
fun CardActions(onPlay: () -> Unit, onClose: () -> Unit, onDelete: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        IconButton(onClick = onPlay) { Icon(Icons.Filled.PlayArrow, stringResource(R.string.pronounce)) }
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, stringResource(R.string.leitner_detail_close)) }
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, stringResource(R.string.leitner_detail_delete)) }
    }
}
