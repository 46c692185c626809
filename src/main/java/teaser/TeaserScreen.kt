package teaser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sound.SoundViewModel
import com.melritia.shiva.R

/**
 * Missing from the tree, written from its caller (app.fetch.MapScreen, TEASER_LOADING): the Arman game's teaser shown
 * before the map is first opened; its button plays the click and reports the teaser finished.
 */
@Composable
fun TeaserScreen(soundViewModel: SoundViewModel, onFinished: () -> Any?) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.title_ai_chat), style = MaterialTheme.typography.h5)
        Button(onClick = {
            soundViewModel.playClick()
            onFinished()
        }) {
            Text(stringResource(R.string.game_next))
        }
    }
}
