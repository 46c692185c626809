// Plain renderings of the challenge, items, offers, quote and stats pieces that app.ui6.ComposeUtils' screens
// compose (written from their calls): texts, rows and buttons for what their parameters say.
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.challenge.ChallengeOption
import app.challenge.OffersUiState
import app.dialog.DialogTitle
import app.model.ChainItem
import app.model.FooterMessage
import app.model.OfferDetails
import app.model.Quote
import app.model.StatsType
import app.viewmodel.ItemsViewModel
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun LabelButton(labelRes: Int, enabled: Boolean = true, onClick: () -> Unit) =
    TextButton(onClick = onClick, enabled = enabled) { Text(stringResource(labelRes)) }

/** The challenge sheet's bar: its close button. */
@Composable
fun ChallengeTopBar(onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { LabelButton(R.string.component_close, onClick = onClose) }
}

/** The challenge sheet's buttons: skip, and continue once an option is answered; the attempts and the progress. */
@Composable
fun ChallengeBottomBar(
    selectedOption: ChallengeOption, onSkip: () -> Unit, onContinue: () -> Unit, answered: Boolean, attempts: Int, progress: Int?,
) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        if (progress != null) LinearProgressIndicator(progress / 100f, Modifier.fillMaxWidth())
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.component_attempts, attempts), Modifier.weight(1f))
            LabelButton(R.string.component_skip, onClick = onSkip)
            LabelButton(R.string.component_continue, enabled = answered, onClick = onContinue)
        }
    }
}

/** The challenge's options in a row: each its icon and title, the selected one bordered; a click selects it. */
@Composable
fun ChallengeOptions(options: List<ChallengeOption>, selectedOption: ChallengeOption, onOptionSelected: (ChallengeOption) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            val border = if (option == selectedOption) Modifier.border(2.dp, MaterialTheme.colors.primary) else Modifier
            Column(
                Modifier.weight(1f).then(border).clickable { onOptionSelected(option) }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(if (MaterialTheme.colors.isLight) option.lightIconRes else option.darkIconRes), null)
                Text(stringResource(option.titleRes))
            }
        }
    }
}

/** A challenge footer: its message, hearts, coins and streak, and its two buttons while [visible]. */
@Composable
fun ChallengeFooterContent(
    message: FooterMessage?, hearts: Int, coins: Int, visible: Boolean, showHint: Boolean,
    onSecondaryClick: () -> Unit, onPrimaryClick: () -> Unit, streak: Int?,
) {
    Column(Modifier.fillMaxWidth()) {
        if (message != null && (visible || showHint)) Text(message.text)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.component_hearts, hearts))
            Text(stringResource(R.string.component_coins, coins))
            if (streak != null) Text(stringResource(R.string.component_streak, streak))
        }
        if (visible) {
            Row {
                LabelButton(R.string.component_skip, onClick = onSecondaryClick)
                LabelButton(R.string.component_continue, onClick = onPrimaryClick)
            }
        }
    }
}

/** A confirmation dialog (icon, title, message, confirm and dismiss texts): outside taps call [onDismissRequest]. */
@Composable
fun ConfirmDialog(
    iconRes: Int, titleRes: Int, messageRes: Int, confirmTextRes: Int, dismissTextRes: Int,
    onDismissRequest: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { DialogTitle(iconRes, titleRes) },
        text = { Text(stringResource(messageRes)) },
        confirmButton = { LabelButton(confirmTextRes, onClick = onConfirm) },
        dismissButton = { LabelButton(dismissTextRes, onClick = onCancel) },
    )
}

/** The items screen's bar: back. */
@Composable
fun ItemsTopBar(navController: NavController) {
    Row(Modifier.fillMaxWidth()) { LabelButton(R.string.ui_action_back) { navController.popBackStack() } }
}

/** The items screen's bottom bar: retry while not loading. */
@Composable
fun ItemsBottomBar(isLoading: State<Boolean>, viewModel: ItemsViewModel, navController: NavController) {
    if (isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
    else Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) { LabelButton(R.string.retry) { viewModel.refresh() } }
}

/** The items as a list of their texts; the message when there is an error, an empty note when there are none. */
@Composable
fun ItemsContent(hasItems: Boolean, viewModel: ItemsViewModel, items: State<List<Any>>, hasError: State<Boolean>, message: State<String?>) {
    when {
        hasError.value -> Text(message.value ?: "", Modifier.padding(16.dp))
        !hasItems -> Text(stringResource(R.string.component_empty), Modifier.padding(16.dp))
        else -> LazyColumn(Modifier.fillMaxSize()) { items(items.value) { Text(it.toString(), Modifier.padding(8.dp)) } }
    }
}

/** The items under the home bar (the items list alone). */
@Composable
fun ItemsContent(items: State<List<Any>>, navController: NavController) {
    LazyColumn(Modifier.fillMaxSize()) { items(items.value) { Text(it.toString(), Modifier.padding(8.dp)) } }
}

/** The offers bar: back, the coins and the badge count. */
@Composable
fun OffersTopBar(coins: Int, onBack: () -> Unit, badgeCount: Int?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LabelButton(R.string.ui_action_back, onClick = onBack)
        Text(stringResource(R.string.component_coins, coins), Modifier.weight(1f))
        if (badgeCount != null) Text(badgeCount.toString())
    }
}

/** The offers screen's bottom-sheet scaffold; [overlay] draws over the content. */
@Composable
fun OffersSheetLayout(
    topBar: @Composable () -> Unit, sheetContent: @Composable () -> Unit, content: @Composable () -> Unit,
    state: BottomSheetScaffoldState, overlay: @Composable () -> Unit, sheetGesturesEnabled: Boolean,
) {
    BottomSheetScaffold(
        sheetContent = { sheetContent() }, scaffoldState = state, topBar = topBar, sheetGesturesEnabled = sheetGesturesEnabled,
        sheetPeekHeight = 0.dp,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            content()
            overlay()
        }
    }
}

/** The sheet of the selected offer: its title and price, the other offers, and buy (which asks to confirm). */
@Composable
fun OffersSheetContent(
    selectedOffer: OfferDetails?, uiState: () -> OffersUiState, remainingOfferList: List<OfferDetails>,
    showConfirmation: MutableState<Boolean>, scope: CoroutineScope, sheetState: BottomSheetScaffoldState, onRefresh: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (selectedOffer != null) {
            Text(selectedOffer.title)
            Text(selectedOffer.price)
            LabelButton(R.string.component_buy) { showConfirmation.value = true }
        }
        for (offer in remainingOfferList) Text(offer.title + " " + offer.price)
        LabelButton(R.string.retry, onClick = onRefresh)
    }
}

/** The offers: a click picks one and opens the sheet; confirming buys the selected one, dismissing closes. */
@Composable
fun OffersContent(
    uiState: () -> OffersUiState, selectedOffer: OfferDetails?, onOfferClick: (OfferDetails) -> Unit, onDismiss: () -> Unit,
    showConfirmation: MutableState<Boolean>, scope: CoroutineScope, sheetState: BottomSheetScaffoldState, onPurchase: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        if (selectedOffer != null) Text(selectedOffer.title, Modifier.padding(8.dp))
        if (showConfirmation.value) {
            Row {
                LabelButton(R.string.component_buy) { showConfirmation.value = false; onPurchase() }
                LabelButton(R.string.component_close) {
                    showConfirmation.value = false
                    scope.launch { sheetState.bottomSheetState.collapse() }
                    onDismiss()
                }
            }
        }
    }
}

/** Over the offers: the history button and the footer; [selectedIndex] is the offer shown. */
@Composable
fun OffersOverlay(
    uiState: () -> OffersUiState, onOpenHistory: () -> Unit, showConfirmation: MutableState<Boolean>, selectedIndex: Int,
    footer: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        LabelButton(R.string.component_history, onClick = onOpenHistory)
        footer()
    }
}

/** A progress bar at [progress] (0..1). */
@Composable
fun ProgressLine(progress: State<Float>) = LinearProgressIndicator(progress.value, Modifier.fillMaxWidth())

/** The quote and its author (nothing until the quote is there). */
@Composable
fun QuoteBody(quote: Quote?, navController: NavController) {
    if (quote != null) QuoteCard(navController, quote)
}

/** The quote screen's bottom bar (empty). */
@Composable
fun QuoteBottomBar() {
}

/** A quote card: the text, its author under it, and back. */
@Composable
fun QuoteCard(navigator: NavController, quote: Quote) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(quote.text, style = MaterialTheme.typography.h6)
        Text(quote.author, style = MaterialTheme.typography.caption)
        LabelButton(R.string.ui_action_back) { navigator.popBackStack() }
    }
}

/** A statistics card: its title and the total, correct, wrong and skipped counts (-1 = not known yet), and reset. */
@Composable
fun StatsCard(
    title: String, total: Int, correct: Int, wrong: Int, skipped: Int, navigator: NavController, type: StatsType,
    onResetClick: () -> Unit,
) {
    fun count(value: Int) = if (value < 0) "-" else value.toString()
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.component_total) + ": " + count(total))
        Text(stringResource(R.string.correct) + ": " + count(correct))
        Text(stringResource(R.string.component_wrong) + ": " + count(wrong))
        Text(stringResource(R.string.skipped) + ": " + count(skipped))
        LabelButton(R.string.action_reset, onClick = onResetClick)
    }
}

/**
 * Draws a chain preview: the measured texts one after another from the start ([spacing] apart, the whole row at most
 * [widthFraction] of the width), on a [surfaceColor] band, with the arrow ([arrowHeight] high) under the last one.
 */
fun DrawScope.drawChainPreview(
    padding: Dp, arrowHeight: Dp, widthFraction: Float, items: List<ChainItem>, spacing: Dp, surfaceColor: Color,
    arrowPainter: VectorPainter, layouts: List<TextLayoutResult>,
) {
    val maxWidth = size.width * widthFraction
    val textHeight = layouts.maxOfOrNull { it.size.height }?.toFloat() ?: 0f
    drawRect(surfaceColor, Offset.Zero, Size(size.width, textHeight + padding.toPx()))
    var x = padding.toPx()
    var lastDrawn: TextLayoutResult? = null
    for (layout in layouts) {
        if (x + layout.size.width > maxWidth + padding.toPx()) break
        drawText(layout, topLeft = Offset(x, padding.toPx() / 2))
        lastDrawn = layout
        x += layout.size.width + spacing.toPx()
    }
    val last = lastDrawn ?: return
    val arrowSize = arrowHeight.toPx()
    translate(x - spacing.toPx() - last.size.width / 2f - arrowSize / 2, textHeight + padding.toPx()) {
        with(arrowPainter) { draw(Size(arrowSize, arrowSize)) }
    }
}
