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

/**
 * Missing from the tree, written from app.comments.ui.BottomSheetContent (lowered): a sheet's header, the app's top bar
 * widgets.ScreenTopBar (the same lowered arguments; BottomSheetContent passes its first size as an Int).
 */
fun SheetHeader(
    modifier: Modifier, arg1: Any?, arg2: Any?, title: String, flag1: Boolean, flag2: Boolean, number: Int,
    size1: Float, size2: Float, iconRes: Int, arg10: Any?, onIconClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = widgets.ScreenTopBar(modifier, arg1, arg2, title, flag1, flag2, number.toFloat(), size1, size2, iconRes, arg10, onIconClick,
    composer, changed, changed1, default)
