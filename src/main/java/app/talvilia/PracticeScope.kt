/*
 * Builds a season's level list as a column of clickable text rows, plus a footer spacer, each
 * drawn through lowered with the given composer and change flags.
 */
package app.talvilia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.lowered
import com.melritia.shiva.R
import levelactions.LevelActions

/** Missing from the tree, written from its caller ListSectionContent: the season's levels (their stars once played) and the page's footer. */
object PracticeScope {
    /**
     * A row's click passes its level number to actions; padding is a quarter of size, so size 40
     * gives 10 dp.
     */
    @JvmStatic fun LevelList(levels: List<*>?, actions: LevelActions, size: Float, composer: Composer, changed: Int) = lowered(composer, changed) {
        Column {
            // Items that are not SeasonLevel are skipped and null draws nothing; a level without
            // data shows no stars, and star 3 shows three.
            levels.orEmpty().filterIsInstance<SeasonLevel>().forEach { level ->
                Text(stringResource(R.string.nors_level, level.level.level_number, "★".repeat(level.data?.star ?: 0)),
                    Modifier.fillMaxWidth().clickable { actions(level.level.level_number) }.padding(size.dp / 4))
            }
        }
    }

    @JvmStatic fun Footer(size: Float, composer: Composer, changed: Int) = lowered(composer, changed) { Spacer(Modifier.height(size.dp)) }
}
