// Written from its caller (DashboardLambda kind 0, its two section slots): a section that shows the state's value.
package app.jaldatec

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.board.ExchangeGemUiState
import app.fonts.AppColors
import app.norsario.NorsarioHiddenWordUiState
import course.CourseSection
import androidx.compose.runtime.State

class DashboardSectionContent(@JvmField val state: State<Any?>, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        app.screen.lowered(composerArg as Composer, (changedArg as Number).toInt() and 1) { Text(state.value.toString()) }
        return Unit
    }
}

/** A section's bar colour (DashboardLambda kinds 7 and else): the app's progress colour. */
val CourseSection.color: Long get() = AppColors.progress.value.toLong()

/** The hidden words found so far: the level's words less the ones remaining. */
val NorsarioHiddenWordUiState.wordsFound: Int get() = hiddenWords.size - remainingWord

/** The booster cards DashboardLambda kind 5 lists: the products the gem exchange offers. */
val ExchangeGemUiState.boosterCards get() = items
