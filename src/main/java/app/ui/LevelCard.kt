package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.ArmanContent
import app.progress.ProgressStatus
import com.melritia.shiva.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller (LevelEntrance): the card of the level held in [flow] (an
 * ArmanContent.Level2), its title and summary, and the button that opens it ([level]), labelled by its status with
 * the first commit's LevelTiles strings (Start, Continue, Review).
 */
@Composable
fun LevelCard(level: () -> Unit, flow: MutableStateFlow<Any?>, currentLevelStatus: ProgressStatus) {
    val shown by flow.collectAsState()
    val item = shown as? ArmanContent.Level2 ?: return
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(item.title, style = MaterialTheme.typography.h6)
            Text(item.summary)
            Button(onClick = level, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(currentLevelStatus.levelButtonLabel()))
            }
        }
    }
}

/** The label of a level's open button by its status (the first commit's LevelTiles strings: Start, Continue, Review). */
fun ProgressStatus.levelButtonLabel(): Int = when (this) {
    ProgressStatus.NOT_STARTED -> R.string.level_tiles_kt_435
    ProgressStatus.NOT_COMPLETED -> R.string.level_tiles_kt_f2
    ProgressStatus.COMPLETED -> R.string.level_tiles_kt_3c9
}
