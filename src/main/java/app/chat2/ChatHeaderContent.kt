package app.chat2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.sound.SoundEffect
import app.sound.SoundViewModel
import theme.ThemeUiState

/**
 * Missing from the tree, written from its caller (ChatBoxContent: the chat scaffold's top bar): a back button (click
 * sound, then back) and the title of the level the chat belongs to (none without a theme).
 */
class ChatHeaderContent(
    private val navController: NavController,
    private val themeState: State<*>,
    private val soundViewModel: SoundViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        app.screen.lowered(composer, 0) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton({
                    soundViewModel.soundPlayer.play(SoundEffect.CLICK)
                    navController.popBackStack()
                }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Text((themeState.value as ThemeUiState).theme?.title ?: "")
            }
        }
    }
}
