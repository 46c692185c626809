package app.ui.composables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.internal.Preconditions
import app.faq.Faq

object AppUtils {
    @JvmStatic fun getHiltEntryPoint(context: Context): Any = BroadcastReceiverComponentManager.generatedComponent(context)

    @JvmStatic fun <T> checkProvidesNotNull(value: T): T = Preconditions.checkNotNullFromProvides(value)

    /** count stars in a row, the first rating of them lit (rounded to whole stars); a click on the row calls onClick. */
    @JvmStatic fun RatingBar(rating: Float, changed: Int, count: Int, composer: Composer, onClick: () -> Unit) {
        val content: @Composable () -> Unit = {
            Row(Modifier.clickable(onClick = onClick)) {
                repeat(count) { i ->
                    Icon(Icons.Filled.Star, null, tint = if (i < rating.roundToInt()) Color(0xFFFFC107) else Color.LightGray)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The text as a plain label (lowered form). */
    @JvmStatic fun TextLabel(changed: Int, composer: Composer, text: String, modifier: Modifier) {
        val content: @Composable () -> Unit = { Text(text, modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** One FAQ entry: its question, and its answer below it while [expanded]; a click on it calls onClick. */
    @JvmStatic fun FaqItem(faq: Faq, expanded: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.clickable(onClick = onClick)) {
                Text(faq.question)
                if (expanded) Text(faq.answer)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
