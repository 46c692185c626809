/*
 * Lays out one Leitner card screen as a full-size column. The column's background is shaped by
 * CardShape, it is padded by the screen padding, and its children are spaced by spacing and
 * centred horizontally. It shows the card, its review status and an action row. The action row
 * plays the card through the view model, flips showState and navigates through NavigationCallback.
 * Because it reads detailState.value, the composable recomposes whenever that state is replaced.
 */
package vocab.leitner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui6.ToggleStateAction
import app.course.LeitnerCard
import app.dimens.defaultDimensions
import androidx.navigation.NavController
import app.theme.CardShape
import app.theme.LocalDimensions
import app.ui.compose.CardActions
import app.ui.compose.ReviewStatus
import app.ui.compose.VocabCard

@Composable
fun LeitnerScreenContent(
    spacing: Dp,
    vocab: LeitnerCard,
    viewModel: LeitnerViewModel,
    detailState: MutableState<LeitnerDetailUiState>,
    showState: MutableState<Boolean>,
    navController: NavController
) {
    val mod = Modifier.fillMaxSize()
    val colors = MaterialTheme.colors
    // Falls back to the default dimensions when none are provided
    val dimensions = LocalDimensions.current ?: defaultDimensions
    Column(
        modifier = mod
            .background(colors.background, CardShape)
            .padding(dimensions.screenPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VocabCard(vocab)
        // Only daysUntilReady is taken from detailState; the card itself comes from the vocab
        // parameter.
        ReviewStatus(vocab, detailState.value.daysUntilReady)
        // remember keeps one ToggleStateAction across recompositions, but a new NavigationCallback
        // is built on each one. Kind 1 takes its else branch, which runs ViewModelTask 12 with
        // RouteAction 3.
        CardActions(
            viewModel::play,
            remember { ToggleStateAction(showState, 0) },
            NavigationCallback(viewModel, navController, 1)
        )
    }
}
