package header

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R
import season.Season

/** Missing from the tree, written from its caller app.talvilia.ListSectionContent: the season's title, and a line once it is completed. */
object HeaderViews {
    @JvmStatic fun SeasonHeader(season: Season?, b: Boolean, isCompleted: Boolean?, x: Any?, composer: Composer, changed: Int, default: Int) =
        lowered(composer, changed) {
            Column {
                if (season != null) Text(stringResource(R.string.nors_season, season.ordinal + 1))
                if (isCompleted == true) Text(stringResource(R.string.nors_season_completed))
            }
        }
}
