package app.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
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
 * Missing from the tree, written from app.comments.ui.BottomSheetContent (lowered): a sheet's header, its [title] and the
 * icon [iconRes] that runs [onIconClick]. The other arguments BottomSheetContent passes (nulls, flags, sizes) show nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun SheetHeader(
    modifier: Modifier, arg1: Any?, arg2: Any?, title: String, flag1: Boolean, flag2: Boolean, number: Int,
    size1: Float, size2: Float, iconRes: Int, arg10: Any?, onIconClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = lowered(composer, changed) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Icon(painterResource(iconRes), null, Modifier.clickable { onIconClick() })
    }
}
