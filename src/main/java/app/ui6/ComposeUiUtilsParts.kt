// The names ComposeUiUtils' composables read that no other file declares (written from their calls): the theme
// values under its names, the pager/progress states, the placeholders and dialogs its screens compose, and the
// review/completion view models' state as they read it.
package app.ui6

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.lesson.state.Dimensions
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritia.shiva.R
import com.melritia.shiva.model.content.Word
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The current dimensions, read as a value. */
val appDimens: Dimensions @Composable get() = app.theme.appDimens()

/** A card's height (the item height). */
val Dimensions.cardHeight: Dp get() = termItemHeight.dp

/** [text] in [color] and [weight]. */
fun styledText(text: String, color: Color, weight: FontWeight): AnnotatedString =
    buildAnnotatedString { withStyle(SpanStyle(color = color, fontWeight = weight)) { append(text) } }

fun TextStyle.bodyFont(): TextStyle = app.theme.withBodyFont(this)

fun TextStyle.titleFont(): TextStyle = app.theme.withTitleFont(this)

fun TextStyle.captionFont(): TextStyle = app.theme.withBodyFont(this)

/** The content colour at [alpha]. */
@Composable
fun contentColor(alpha: Float): Color = app.theme.contentColorWithAlpha(alpha)

/** A text size in sp. */
fun Float.toScaledSp(): TextUnit = this.sp

/** Where a pager is (app.ui7's CurrentPageState: first, middle, last page, or only closing). */
typealias PageState = app.ui7.CurrentPageState

/** A progress card's state: how many items are done. */
data class ProgressState(val count: Int)

/** The progress card's body: the count done, or the empty text when there is none. */
@Composable
fun ProgressContent(hasProgress: Boolean, stateProvider: () -> ProgressState) {
    Text(if (hasProgress) stateProvider().count.toString() else stringResource(R.string.component_empty))
}

/** An empty screen: its text and the close button. */
@Composable
fun EmptyPlaceholderContent(onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.component_empty))
        TextButton(onClick = onClose) { Text(stringResource(R.string.component_close)) }
    }
}

/** The completion card as previewed: the celebration animation. */
@Composable
fun CompletionPreviewContent() = LottieRawAnimation(celebrationAnimationRes(), Modifier.fillMaxWidth())

/** A raw Lottie animation, looping. */
@Composable
fun LottieRawAnimation(rawRes: Int, modifier: Modifier) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    LottieAnimation(composition.value, modifier, iterations = LottieConstants.IterateForever)
}

/** The celebration animation (the result animation's raw file). */
fun celebrationAnimationRes(): Int = R.raw.raw_res_62

/** The home bar: back. */
@Composable
fun HomeTopBar(navController: NavController) {
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
    }
}

/** How a word was answered. */
enum class AnswerState { CORRECT_ANSWER, WRONG_ANSWER }

/** A reviewed word and how it was answered. */
data class WordResult(val word: Word?, val answerState: AnswerState)

/** A word as a card shows it: its first letter capitalised. */
fun formatWord(word: String): String = word.replaceFirstChar { it.uppercase() }

/** The review screen's state: the words answered so far; events are the last message to show. */
open class ReviewViewModel : ViewModel() {
    val uiState: StateFlow<List<WordResult>> = MutableStateFlow<List<WordResult>>(emptyList()).asStateFlow()
    val events: StateFlow<SnackbarMessage?> = MutableStateFlow<SnackbarMessage?>(null).asStateFlow()
}

/** The review: each answered word as a row; close ends it. */
@Composable
fun ReviewContent(
    onClose: () -> Unit, uiState: State<List<WordResult>>, viewModel: ReviewViewModel, events: State<SnackbarMessage?>,
    context: Context,
) {
    Column(Modifier.fillMaxWidth()) {
        for (result in uiState.value) Text(result.word?.word ?: "")
        events.value?.message?.let { Text(it) }
    }
}

/** A completion dialog's state: its step and whether it is complete. */
data class CompletionUiState(val step: Int = 0, val isCompleted: Boolean = false)

/** The completion dialog: start runs its steps; it completes after the last. */
open class CompletionViewModel : ViewModel() {
    private val state = MutableStateFlow(CompletionUiState())
    val uiState: StateFlow<CompletionUiState> = state.asStateFlow()

    fun start() {
        state.value = CompletionUiState(step = state.value.step + 1, isCompleted = true)
    }
}

/** The completion dialog's body: the celebration and the close button. */
@Composable
fun CompletionDialogContent(uiState: State<CompletionUiState>, viewModel: CompletionViewModel, onDone: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        CompletionPreviewContent()
        TextButton(onClick = onDone) { Text(stringResource(R.string.component_close)) }
    }
}

/** The holder R8 merged a precondition check and the dialog-screen frame into (as ComposeUiUtils calls them). */
object Preconditions2 {
    /** Throws IllegalArgumentException with [message] (its %s filled with [arg]) unless [condition]. */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean, arg: Long) {
        if (!condition) throw IllegalArgumentException(message.replaceFirst("%s", arg.toString()))
    }

    /** A dialog screen: its title with the icon button ([onIconClick]) and the content under them. */
    @Composable
    fun DialogScreen(titleRes: Int, iconRes: Int, onIconClick: () -> Unit, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(titleRes), Modifier.weight(1f), style = MaterialTheme.typography.h6)
                TextButton(onClick = onIconClick) { Image(painterResource(iconRes), null) }
            }
            content()
        }
    }
}
