package levelactions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.sound.SoundViewModel
import app.talvilia.SeasonLevel

/**
 * Missing from the tree, written from its caller app.talvilia.ListSectionContent (kind 11): a tap on a level of the season
 * page opens that level's play board.
 */
class LevelActions(
    val current: SeasonLevel?,
    val soundViewModel: SoundViewModel,
    val navController: NavController,
    val paddingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (SeasonLevel) -> Unit {
    override fun invoke(level: SeasonLevel) = navController.navigate("norsario_play_board/${level.level.level_number}")
}
