// Missing from the tree, written from its caller (app.ui.LevelTilesKt's LevelDetails, the Arman level sheet's badge next
// to the level's title): a small rounded card with the text centred. Guess: the flag picks the accent (primary) fill.
package app.ui.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The card sized by [modifier], showing [text] (nothing while null); [accent] fills it with the primary colour. */
@Composable
fun ItemCard(modifier: Modifier, text: String?, accent: Boolean) {
    val colors = MaterialTheme.colorScheme
    Surface(modifier, shape = RoundedCornerShape(12.dp), color = if (accent) colors.primary else colors.surfaceVariant) {
        Box(contentAlignment = Alignment.Center) {
            if (text != null) Text(text, color = if (accent) colors.onPrimary else colors.onSurfaceVariant)
        }
    }
}
