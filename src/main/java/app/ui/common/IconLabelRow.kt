package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R

/** Missing from the tree, written from its caller app.ui2.DispatchLambda kind 0: a clickable row of an icon and its label (lowered form). */
fun IconLabelRow(onClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
    Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Info, null)
        Text(stringResource(R.string.icon_label_row))
    }
}
