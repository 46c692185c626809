package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.melritia.shiva.util.Support

/** Shared lowered composables its callers reach as statics. */
object ComposableHelpers {
    /**
     * One support channel as a clickable row padded by constraintSpacing: its icon, then its title (in its colour)
     * over its description, larger on a tablet; a click hands the channel to onClick.
     */
    @JvmStatic fun renderSupportButton(
        modifier: Modifier, constraintSpacing: Dp, isTabletScreen: Boolean, support: Support, onClick: (Support) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(modifier.clickable { onClick(support) }.padding(constraintSpacing), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(support.icon), null, Modifier.padding(end = constraintSpacing), Color.Unspecified)
                Column {
                    val typography = MaterialTheme.typography
                    Text(stringResource(support.title), color = Color(support.color.toULong()),
                        style = if (isTabletScreen) typography.h6 else typography.subtitle1)
                    Text(stringResource(support.desc), style = if (isTabletScreen) typography.body1 else typography.body2)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
