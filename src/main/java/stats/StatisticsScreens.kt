package stats

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.lowered
import statistics.StatisticsState

/** Written from app.ui.compose2.ComposableLambda scene 14 (another build's statistics), lowered form. */
object StatisticsScreens {
    /** The two statistics lists, one line per entry. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statistics(state: StatisticsState, first: List<*>, second: List<*>, composer: Composer, changed: Int) = lowered(composer, changed) {
        Column {
            first.forEach { Text(it.toString()) }
            second.forEach { Text(it.toString()) }
        }
    }
}
