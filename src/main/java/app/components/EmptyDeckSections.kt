// Written from its one caller, app.jaldatec.ScreenContentLambda (kind 19): the parts of the empty deck (lowered form).
// Header is the area above the actions (the tree names nothing in it); Actions are the two buttons, buying gems and
// the game mission, as the caller's navigation actions 2 and 3 go.
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.buttons.PrimaryButton
import app.buttons.SecondaryButton
import app.screen.lowered
import com.melritia.shiva.R

object EmptyDeckSections {
    @JvmStatic
    fun Header(modifier: Modifier, composer: Composer, changed: Int) = lowered(composer, 0) { Box(modifier) }

    @JvmStatic
    fun Actions(onBuyGems: () -> Unit, onMission: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        lowered(composer, 0) {
            Column(modifier) {
                PrimaryButton(stringResource(R.string.route_purchase_gem), onClick = onBuyGems)
                SecondaryButton(stringResource(R.string.route_game_mission), onClick = onMission)
            }
        }
}
