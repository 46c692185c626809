// Written from their one caller, app.ui.AnimatedSheetContent.
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.content.model.AnimatedCharacter
import app.ui.composables.AnimationView
import com.melritia.shiva.R
import kotlinx.coroutines.flow.MutableStateFlow

typealias ProgressStatus = app.progress.ProgressStatus

/** ToggleCallbackLambda's rule over a flow: index 0 sends false, every other index true. */
fun ToggleCallbackLambda(flow: MutableStateFlow<Any?>, index: Int): () -> Unit = { flow.value = index != 0 }

object GameType {
    /** The level sheet: the level's title, its animation [state], Back and the start button labelled by [progress]. */
    @Composable
    fun Sheet(state: String, image: () -> AnimatedCharacter?, onBack: () -> Unit, onStart: () -> Unit, progress: ProgressStatus) =
        Column(Modifier.fillMaxWidth()) {
            image()?.let { Text(it.title) }
            AnimationView(Modifier.fillMaxWidth(), state, false)
            Button(onClick = onBack) { Text(stringResource(R.string.ui_action_back)) }
            Button(onClick = onStart) {
                Text(stringResource(progress.levelButtonLabel()))
            }
        }
}
