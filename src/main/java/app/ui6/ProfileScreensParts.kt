// The composables ProfileScreens' screens compose that no other file declares (written from their calls): plain
// containers, the flip card and its faces, choice rows, the titled bar with its menu, the banner, product and support
// buttons, labelled values, the screen host and the Leitner review's bar and content.
package app.ui6

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import api.model.ProductModel
import app.content.ContentViewModel
import app.course.CardFlipState
import app.course.LeitnerCard
import app.design.SettingOption
import app.game.SelectedChoice
import app.lesson.state.SettingItem
import app.pronunciation.CardSide
import app.game.screen.ScreenActionFunction
import app.leitner.review.CardFace
import app.leitner.review.CardFlipAction
import app.leitner.review.LeitnerAnswerAction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.pronunciation.PronunciationUiState
import app.pronunciation.PronunciationViewModel
import app.sound.SoundViewModel
import com.melritia.shiva.R
import com.melritia.shiva.model.content.ConversationRow
import com.melritia.shiva.util.Support

/** A screen's content area: the content filling the width. */
@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}

/** The content screen's body: the content's title. */
@Composable
fun ScreenContainerContent(viewModel: ContentViewModel) {
    val title = viewModel.title.collectAsState()
    Text(title.value ?: "", Modifier.padding(16.dp))
}

/** A content section's body: clickable as a whole. */
@Composable
fun ContentSectionBody(onClick: () -> Unit, state: K.o0, options: U.g_2) {
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}

/** A card that shows [front] or, once flipped, [back] (turned about the y axis). */
@Composable
fun FlipCard(
    state: CardFlipState, modifier: Modifier, axis: card.RotationAxis?, front: @Composable () -> Unit, back: @Composable () -> Unit,
) {
    Box(modifier.graphicsLayer { rotationY = if (state.flipped) 180f else 0f }) {
        if (state.flipped) Box(Modifier.fillMaxSize().graphicsLayer { rotationY = 180f }) { back() } else front()
    }
}

/** A Leitner card's front: its word (and, with [showHint], its translation); a tap flips it, a click on the button opens it. */
@Composable
fun CardFront(card: LeitnerCard, showHint: Boolean, onFlip: () -> Unit, flipState: CardFlipState, onClick: () -> Unit) {
    Column(Modifier.fillMaxSize().clickable { flipState.flip(); onFlip() }, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(card.vocab, style = MaterialTheme.typography.h5)
        if (showHint) Text(card.translate)
        TextButton(onClick = onClick) { Text(stringResource(R.string.component_continue)) }
    }
}

/** A Leitner card's back: its translation; a tap flips it back. */
@Composable
fun CardBack(card: LeitnerCard, onFlip: () -> Unit, flipState: CardFlipState, onClick: () -> Unit) {
    Column(Modifier.fillMaxSize().clickable { flipState.flip(); onFlip() }, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(card.translate, style = MaterialTheme.typography.h5)
        TextButton(onClick = onClick) { Text(stringResource(R.string.component_continue)) }
    }
}

/** The colours of a speaker: the avatar colour of their sex. */
class SexColors(val primary: Color)

fun sexColors(sex: String): SexColors =
    SexColors(if (sex.startsWith("f", ignoreCase = true)) app.theme.AvatarFemale else app.theme.AvatarMale)

/** A choice field: the options 0..2 as buttons, the one at [initialIndex] marked; a click reports its index. */
@Composable
fun ChoiceFieldContent(initialIndex: Int, enabled: Boolean, onChange: (Int) -> Unit) {
    Row {
        for (index in 0..2) {
            TextButton(onClick = { onChange(index) }, enabled = enabled) { Text(if (index == initialIndex) "[${index + 1}]" else "${index + 1}") }
        }
    }
}

/** A choice of a choice list: its text. */
data class ChoiceItem(val index: Int, val text: String)

/** A choice row: the text, marked when it is the selected one; a click reports the change. */
@Composable
fun ChoiceRow(item: ChoiceItem, selectedChoice: SelectedChoice?, onSelectedChanged: () -> Unit) {
    val selected = selectedChoice?.index == item.index
    Text(
        item.text,
        Modifier.fillMaxWidth().then(if (selected) Modifier.border(2.dp, MaterialTheme.colors.primary) else Modifier)
            .clickable(onClick = onSelectedChanged).padding(8.dp),
    )
}

/** A bar with its title ([titleRes]; a click opens [menu]) and its actions. */
@Composable
fun TitledTopBar(
    labelRes: Int, titleRes: Int, descriptionRes: Int, onTitleClick: () -> Unit, menu: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) {
            Text(stringResource(titleRes), Modifier.clickable(onClick = onTitleClick).padding(8.dp))
            menu()
        }
        actions()
    }
}

/** The title's menu: its options 0..2; picking one reports it and closes the menu. */
@Composable
fun TopBarMenu(expanded: MutableState<Boolean>, updatedUI: (Int) -> Unit) {
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        for (index in 0..2) {
            DropdownMenuItem(onClick = { expanded.value = false; updatedUI(index) }) { Text((index + 1).toString()) }
        }
    }
}

/** The bar's actions: back. */
@Composable
fun TopBarActions(item: SettingItem, navigateUp: () -> Unit) {
    TextButton(onClick = navigateUp) { Text(stringResource(R.string.ui_action_back)) }
}

/** A setting's options menu (the first commit's AppDropdownMenu): one item per option; picking one reports it and closes the menu. */
@Composable
fun SettingOptionsDropdown(expanded: MutableState<Boolean>, options: List<SettingOption>, onSelect: (SettingOption) -> Unit) {
    AppDropdownMenu(expanded.value, { expanded.value = false }) {
        for (option in options) DropdownMenuItem(onClick = { expanded.value = false; onSelect(option) }) { Text(stringResource(option.labelRes)) }
    }
}

/** The action banner's text. */
@Composable
fun BannerContent() {
    Text(stringResource(R.string.component_continue), Modifier.padding(8.dp))
}

/** What a product holds (its description), above the row's title. */
@Composable
fun ProductButtons(product: ProductModel) {
    Text(product.description.orEmpty())
}

/** A support button: the first commit's support row (ComposableHelpers.renderSupportButton, lowered) under its source-form name. */
@Composable
fun SupportButton(modifier: Modifier, constraintSpacing: Dp, isTabletScreen: Boolean, support: Support, onClick: (Support) -> Unit) =
    ComposableHelpers.renderSupportButton(modifier, constraintSpacing, isTabletScreen, support, onClick, currentComposer, 0, 0)

/** A label and its value on one row, the value taking the rest of the width. */
@Composable
fun showWeightedLabel(label: String, value: String?) {
    Row(Modifier.fillMaxWidth()) {
        Text(label)
        Text(value ?: "", Modifier.weight(1f).padding(start = 8.dp))
    }
}

/** Which parts of a screen host get the scaffold's padding. */
enum class PaddingTarget { CONTENT, BOTTOM_BAR_AND_CONTENT }

/** A screen: its bar, its content and its snackbar host. */
@Composable
fun ScreenHost(topBar: @Composable () -> Unit, content: @Composable () -> Unit, snackbarHost: @Composable () -> Unit) =
    androidx.compose.material3.Scaffold(topBar = topBar, snackbarHost = snackbarHost) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }

/** A screen: its bar and its content, padded as [paddingTarget] says. */
@Composable
fun ScreenHost(topBar: @Composable () -> Unit, content: @Composable () -> Unit, paddingTarget: PaddingTarget) =
    androidx.compose.material3.Scaffold(topBar = topBar) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }

/** The Leitner review's bar: back, the progress, and the settings button. */
@Composable
fun PronunciationTopBar(
    navController: NavController, pronunciation: PronunciationUiState, height: Dp, progress: Float, onSettings: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().height(height), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
        LinearProgressIndicator(progress, Modifier.weight(1f))
        TextButton(onClick = onSettings) { Text("⚙") }
    }
}

/**
 * The review card: the first-commit FlippableCard over VocabCardSelector (word on the front, translation on the back; a
 * tap turns it, CardFlipAction; the speaker pronounces, ScreenActionFunction 24), and the answers LeitnerAnswerAction
 * runs: know (mode 0, promote) and don't know (1, back to the first box); each moves the review on.
 */
@Composable
fun PronunciationContent(
    card: LeitnerCard?, viewModel: PronunciationViewModel, cardSide: CardSide, onCardSideChange: (CardSide) -> Unit,
    isFlipping: Boolean, onFlippingChange: (Boolean) -> Unit, soundViewModel: SoundViewModel,
) {
    if (card == null) return
    val face = if (cardSide == CardSide.Front) CardFace.Front else CardFace.Back
    val flip = CardFlipAction({ onCardSideChange(if (it == CardFace.Front) CardSide.Front else CardSide.Back) }, face, 0)
    val pronounce = ScreenActionFunction(viewModel, 24)
    val frontShown = remember(card) { mutableStateOf(true) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        FlippableCard(face, Modifier.fillMaxWidth().height(240.dp).clickable(enabled = !isFlipping, onClick = flip),
            back = { Box { with(ProfileScreens) { VocabCardSelector(card, card.group, CardFace.Back, true, pronounce, pronounce) } } },
            front = { Box { with(ProfileScreens) { VocabCardSelector(card, card.group, CardFace.Front, true, pronounce, pronounce) } } })
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = LeitnerAnswerAction(viewModel, card, soundViewModel, frontShown, 1)) { Text(stringResource(R.string.leitner_i_dont_know)) }
            TextButton(onClick = LeitnerAnswerAction(viewModel, card, soundViewModel, frontShown, 0)) { Text(stringResource(R.string.leitner_i_know)) }
        }
    }
}

/** Section titles. */
object SectionHeaders {
    @Composable
    fun Title(titleRes: Int) = Text(stringResource(titleRes), style = MaterialTheme.typography.subtitle1)
}

/** Range checks (Guava's checkArgument with a long). */
object ArgumentChecks {
    @JvmStatic
    fun checkArgumentLong(message: String, condition: Boolean, value: Long) {
        if (!condition) throw IllegalArgumentException(message.replaceFirst("%s", value.toString()))
    }
}

/** An option row: its title and a checkbox; a change reports the new state. */
@JvmName("ChoiceFieldChecked")
@Composable
fun ChoiceField(titleRes: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(titleRes), Modifier.weight(1f))
        androidx.compose.material.Checkbox(checked, onCheckedChange)
    }
}

/** The profile's body: the first commit's user card (app.callbacks.ScreenComposables kind 4: ProfileScreens.showUserInfo, its edit
 *  card opening user_edit_info through NavigationActions kind 21); the tree keeps no password, settings count or list. */
@Composable
fun ProfileContent(
    emailState: String?, passwordState: String?, navController: NavController, settings: Int, loadingState: Boolean,
    uiState: com.melritia.shiva.model.datastore.UserInfo?, listState: List<String>,
) = app.callbacks.ScreenComposables(androidx.compose.runtime.rememberUpdatedState(uiState), navController, 4)(null, currentComposer, 0)

/** The profile under the device screen: the error, if any, in a scrolling column. */
@Composable
fun ProfileContent(
    scrollState: androidx.compose.foundation.ScrollState, errorMessage: String, viewModel: app.profile.DeviceInfoProvider,
    onMessage: (SnackbarMessage?) -> Unit,
) {
    Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
        if (errorMessage.isNotEmpty()) Text(errorMessage, Modifier.padding(16.dp))
    }
}

/** Animated pictures: a raw Lottie animation that plays while [animate], [iterations] times. */
object AnimatedImages {
    @Composable
    fun AnimatedImage(rawRes: Int, modifier: Modifier, animate: Boolean, iterations: Int) {
        val composition = com.airbnb.lottie.compose.rememberLottieComposition(com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(rawRes))
        com.airbnb.lottie.compose.LottieAnimation(composition.value, modifier, isPlaying = animate, iterations = iterations)
    }
}
