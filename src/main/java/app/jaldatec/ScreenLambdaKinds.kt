// The pieces jaldatec ScreenLambda's kinds from other builds draw (missing from the tree; written from their calls
// there), in source form like ScreenLambdaParts.
package app.jaldatec

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ChainItem
import calendar.model.LastChainPreview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritia.shiva.R

/** Kinds 0 and 18: the last days of the chain in a row (a preview day by its name, any other item by its place). */
@Composable
fun showChainPreview(previews: List<*>, widthFraction: Float = 0.65f) = app.ui6.ChainPreview(
    previews.mapIndexed { index, item -> if (item is LastChainPreview) ChainItem(item.day, item.isToday) else ChainItem((index + 1).toString(), false) },
    widthFraction,
)

/** Kind 1: the loading animation of a raw resource, played [iterations] times. */
@Composable
fun showLoading(rawRes: Int, modifier: Modifier, iterations: Int) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    LottieAnimation(composition.value, modifier, iterations = iterations)
}

/** Kind 5's state: a result to show (null: none yet). */
data class ResultUiState(val result: String? = null)

/** Kind 5: the result in a card. */
@Composable
fun resultCard(result: String) {
    Card { Text(result, Modifier.padding(16.dp)) }
}

/** Kind 6: a hidden word as its icon (a drawable resource) and its label. */
@Composable
fun Pair<*, *>.IconWithLabel() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        (first as? Int)?.let { Image(painterResource(it), null) }
        Text(second.toString())
    }
}

/** Kind 7: a titled slot. */
@Composable
fun drawSlot(titleRes: Int, slot: (Composer, Int) -> Unit) {
    Column {
        Text(stringResource(titleRes))
        @Suppress("UNCHECKED_CAST")
        (slot as @Composable () -> Unit)()
    }
}

/** Kinds 8 and 9's name for the side sheet's helpers. */
typealias SideSheetHelper = app.sidesheet.SideSheetHelper

/** Kinds 8 and 9: the count of correct or incorrect answers with its label. */
@Composable
fun SideSheetHelper.StatisticRow(kind: AnswerKind, amount: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(if (kind == AnswerKind.CORRECT) R.string.correct else R.string.component_wrong))
        Text(amount.toString(), Modifier.padding(start = 8.dp))
    }
}

/** Kind 16's state: a scored item and the energy it gives. */
data class ScoreState(val item: ScoreItem, val energy: String)

class ScoreItem(val nameRes: Int)

/** Kind 16: the item's name as a material label (the lowered call's flags are not read). */
@Composable
fun Int.ShowMaterialLabel(changed: Int, default: Int, color: Long) = app.ui.labels.ShowMaterialLabel(this, color)
