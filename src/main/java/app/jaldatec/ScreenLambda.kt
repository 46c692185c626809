/*
 * Renders one of several Compose content bodies chosen by kind, all reading the same State. Each
 * branch casts state.value to the type it expects, so a given kind only works with a state of that
 * type. Kinds 1 and 4 build new ScreenLambda instances over the same state with kinds 0, 2 and 3
 * and pass them to AnimatedVisibility, so the nested body and its visibility flag always see the
 * same value. invoke wraps the chosen branch in a composable lambda and runs it with the Composer
 * passed in as p2.
 */
package app.jaldatec
import com.melritia.shiva.R
import d1.*

import kotlin.Pair
import W.j
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.core.toPersianDigits
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.board.StateGetterLambda
import app.calendar.ChainUiState
import app.compose.util.GradientBrush
import app.compose.util.showAction
import app.compose.util.showCount
import app.norsario.NorsarioHiddenWordUiState
import app.ladder2.LastLevelStats
import app.ladder2.ToggleEvent
import app.text.TextVariants
import androidx.compose.runtime.State
import com.melritia.shiva.model.datastore.UserInfo
import androidx.compose.ui.text.font.FontWeight

// Several composable content bodies share this class; kind selects which one runs.
class ScreenLambda(
    val state: State<Any?>,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {
    /**
     * p1 is read only as a ColumnScope receiver (kinds 1 and 4), p2 must be a Composer, and p3 is
     * not read.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val content: @Composable () -> Unit = { when (kind) {
            // Kind 0 is the animated body nested under kind 1 and draws the preview at scale 0.8f.
            0 -> showChainPreview((state.value as JaldaTecUiStats).lastChainPreview, 0.8f)
            1 -> {
                val receiver = p1 as ColumnScope
                // The loading animation is always shown; the preview below it fades in only once
                // lastChainPreview is non-empty.
                showLoading(R.raw.show_loading_28, Modifier.fillMaxWidth(0.45f).aspectRatio(1.0f), 1)
                receiver.AnimatedVisibility(
                    visible = (state.value as JaldaTecUiStats).lastChainPreview.isNotEmpty(),
                    content = ScreenLambda(state, 0) as @Composable AnimatedVisibilityScope.() -> Unit,
                )
            }
            2 -> {
                Text(
                    text = stringResource((state.value as JaldaTecUiStats).chainTitle),
                    style = styledTitleText(),
                )
            }
            3 -> {
                // With a null message, the fallback resource is formatted with both arguments set
                // to 0. Digits are converted after formatting, so the arguments are converted as
                // well.
                Text(
                    text = formattedStringResource(
                        (state.value as JaldaTecUiStats).message?.textRes ?: R.string.screen_content_lambda_145,
                        (state.value as JaldaTecUiStats).message?.firstArg ?: 0,
                        (state.value as JaldaTecUiStats).message?.secondArg ?: 0,
                    )
                        .toPersianDigits()
                        .getAnnotatedHtmlOrDefault(fontWeight = FontWeight.j, color = gray),
                    style = styledBodyText(),
                )
            }
            4 -> {
                val receiver = p1 as ColumnScope
                // Computed once so the title (kind 2) and body (kind 3) appear and disappear
                // together.
                val shouldShow = (state.value as JaldaTecUiStats).message != null
                receiver.AnimatedVisibility(
                    visible = shouldShow,
                    content = ScreenLambda(state, 2) as @Composable AnimatedVisibilityScope.() -> Unit,
                )
                receiver.AnimatedVisibility(
                    visible = shouldShow,
                    content = ScreenLambda(state, 3) as @Composable AnimatedVisibilityScope.() -> Unit,
                )
            }
            5 -> {
                (state.value as ResultUiState).result?.let { result -> resultCard(result) }
            }
            6 -> {
                // Each hidden-word entry is cast to Pair, so an entry of any other type throws
                // ClassCastException.
                for (it in (state.value as NorsarioHiddenWordUiState).hiddenWords) {
                    val word = it as Pair<*, *>
                    word.IconWithLabel()
                }
            }
            7 -> {
                // The slot content shares this state through ContentLambda with kind 4.
                drawSlot(R.string.draw_slot_4c2, ContentLambda(state, 4))
            }
            8 -> {
                SideSheetHelper.StatisticRow(
                    kind = AnswerKind.CORRECT,
                    amount = (state.value as ToggleEvent).corrects,
                )
            }
            9 -> {
                SideSheetHelper.StatisticRow(
                    kind = AnswerKind.INCORRECT,
                    amount = (state.value as ToggleEvent).incorrects,
                )
            }
            // The Int is shown with toString() and no toPersianDigits call, unlike kind 14.
            10 -> {
                showPrizeRow(
                    prize = (state.value as Int).toString(),
                    icon = R.drawable.value_of_118,
                )
            }
            11 -> {
                showPrizeRow(
                    prize = (state.value as Int).toString(),
                    icon = R.drawable.icon_17c,
                )
            }
            // corrects is passed as the prize text unchanged, with a title that kinds 10 and 11 do
            // not pass.
            12 -> {
                showPrizeRow(
                    prize = (state.value as LastLevelStats).corrects,
                    title = R.string.title_100,
                    icon = R.drawable.icon_26c,
                )
            }
            13 -> {
                showPrizeRow(
                    prize = (state.value as LastLevelStats).incorrects,
                    title = R.string.title_205,
                    icon = R.drawable.icon_26e,
                )
            }
            14 -> {
                StyledText(
                    text = (state.value as Int).toString().toPersianDigits(),
                    textStyle = currentTypography(),
                    textColor = MaterialTheme.colors.j(),
                    variant = TextVariants.header,
                )
            }
            15 -> {
                UserScoreCard(userInfo = (state.value as UserInfo))
            }
            16 -> {
                val score = state.value as ScoreState
                score.item.nameRes.ShowMaterialLabel(0, 2, 0L)
                // The suffix is joined to score.energy with +, which compiles only if energy is a
                // String. The formatted result is then drawn through GradientBrush.
                formattedStringResource(
                    R.string.screen_lambda_f0,
                    stringResource(score.item.nameRes),
                    score.energy + " انرژی",
                ).GradientBrush()
            }
            17 -> {
                // remember keyed on state keeps one StateGetterLambda across recompositions and
                // creates a new one only when a different State object arrives.
                val action = remember(state) { StateGetterLambda(state, 14) }
                showAction(action)
            }
            18 -> {
                showChainPreview((state.value as ChainUiState).lastChainPreview)
            }
            else -> {
                // else handles every kind outside 0 to 18. Nothing is drawn when
                // currentChainLength is 0 or negative.
                if ((state.value as ChainUiState).currentChainLength > 0) {
                    showCount((state.value as ChainUiState).currentChainLength)
                }
            }
        } }
        // The composable lambda is called as a function of (Composer, Int), with 0 passed as the
        // int argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2 as Composer, 0)
    }
}
