/*
 * Maps kind to one of eight composables and passes each one the NavController, so a single
 * Function2 type can stand in for several screens' content. The caller's changed flags are never
 * forwarded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dialog.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.common.BodyTextPair1
import app.labels.LabelText
import app.lunch.LounasItemContent
import app.recipes.RecipeDetailsNotFound
import app.widgets.LsfOutlinedButton
import app.widgets.LsfRadioDialogButtonWithDisabledState1
import app.widgets.LsfRecipeInstructionList1
import app.widgets.RecipeDetailsList1
import kotlin.jvm.functions.Function2

class NavigationInvoker(
    private val kind: Int,
    private val navController: NavController
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 through 6 each select one composable. Any other value, including a negative one,
        // falls through to LabelText.
        when (kind) {
            // Every branch ignores the incoming changed value and passes the same fixed flags from
            // updateChangedFlags(9).
            0 -> LounasItemContent(navController, composer, updateChangedFlags(9))
            1 -> RecipeDetailsNotFound(navController, composer, updateChangedFlags(9))
            2 -> BodyTextPair1(navController, composer, updateChangedFlags(9))
            3 -> LsfRecipeInstructionList1(navController, composer, updateChangedFlags(9))
            4 -> RecipeDetailsList1(navController, composer, updateChangedFlags(9))
            5 -> LsfOutlinedButton(navController, composer, updateChangedFlags(9))
            6 -> LsfRadioDialogButtonWithDisabledState1(navController, composer, updateChangedFlags(9))
            else -> LabelText(navController, composer, updateChangedFlags(9))
        }
    }
}
