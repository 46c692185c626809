package app.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.NavAction
import app.screen.lowered
import app.sound.SoundViewModel

/** Missing from the tree, written from its caller app.norsario.NorsarioScreenContent (kind 1): a progress header whose tap runs [action]. */
object Headers {
    @JvmStatic fun progressHeader(progress: Float, soundViewModel: SoundViewModel, action: NavAction, composer: Composer, changed: Int) =
        lowered(composer, changed) { LinearProgressIndicator(progress, Modifier.fillMaxWidth().clickable { action() }.padding(16.dp)) }
}
