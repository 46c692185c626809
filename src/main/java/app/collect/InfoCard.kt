package app.collect

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R

/** Missing from the tree, written from its caller app.ui2.DispatchLambda kind 3: an info card that runs its action when clicked (lowered form). */
fun showInfoCard(onClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
    Card(onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Info, null)
            Text(stringResource(R.string.info_card))
        }
    }
}
