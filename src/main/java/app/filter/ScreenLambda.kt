/*
 * Implements one two-argument function object whose behaviour depends on id. Most branches are
 * composable bodies that take a Composer and a change bitmask. Ids 5 and 9 are word-tap callbacks
 * that take a character index and an offset wrapper. Both captured values are cast differently in
 * each branch, so a caller must pair each id with the matching types, or a ClassCastException is
 * thrown. Composable branches share the same skip test. Some call child composables directly;
 * others emit a layout node by hand through the Composer and keep values such as visibility
 * states, toggles and dismiss actions in the composition's remembered slots across recompositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.filter
import W.*
import app.theme.*
import com.melritia.shiva.R
import v0.*
import M3.*
import c0.*
import w0.*
import d1.*
import Z0.*

import B.i_2
import B.k_2
import B.q_2
import B.r0_2
import B.v0_2
import B.y_2
import B.a
import O0.j_2
import W.D2_2
import androidx.compose.material.Typography
import W.F2_2
import W.H1_2
import W.X0_2
import androidx.compose.ui.text.TextStyle
import actions.NavActionLambda
import androidx.compose.foundation.layout.VerticalAlignElement
import animation.SlideOffsetLambda
import app.coroutines.AudioPlayerViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import callbacks.UnitFunctionReference
import com.melritia.shiva.model.content.SpeakingContent
import components.ActionButton
import components.LoadingContainer
import controls.JobFunctionReference
import app.screens.DashboardContainerState
import dashboard.DashboardContainerViewModel
import dashboardui.DashboardBottomBar
import dialogs.StateDialog
import listening.CapturedContentLambda
import listening.ListeningViewModel
import listening.WordSelectCoroutine
import main.MainScreenModel
import main.ToggleStateLambda
import mainui.MainContentLambda
import media.ImageItem
import media.imageBackgroundColor
import app.lesson.state.Dimensions
import model.SentenceItem
import model.smallDimensions
import p0.o_2
import pc.m_2
import player.PlayerContentLambda
import player.PlayerItem
import playerui.AnimatedPanel
import playerui.PlayerControls
import playerui.PlayerView
import premium.PremiumState
import app.constraints.w_2
import screens.ScreenEntry
import speaking.SelectedWord
import speaking.SpeakingSentence
import app.speaking.SpeakingViewModel
import state.LoadingUiState
import subscription.PurchaseAction
import subscription.StateActionLambda
import app.billing.SubscriptionViewModel
import textutil.normalizeWord
import theme.LocalDimensions
import theme.dimensions
import theme.progressColor
import theme.textMetrics
import theme.textPrimaryColor
import widgets.ScreenTopBar
import wordinfo.WordInfoDetails
import wordinfo.WordInfoEmpty
import wordinfo.WordInfoFailed
import wordinfo.WordInfoHidden
import wordinfo.WordInfoState
import wordinfo.WordInfoTranslations
import wordinfoui.EmptyWordContent
import wordinfoui.FailedWordContent
import wordinfoui.WordDetailsContent
import wordinfoui.WordTranslationsContent
import words.WordActions
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

// Bodies of several composable lambdas and callbacks; [id] selects which one runs.
class ScreenLambda(
    val id: Int,
    val captured: Any?,
    val capturedExtra: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * The meaning of arg1 and arg2 depends on id: in composable branches they are a Composer and
     * an Int change mask, and in ids 5 and 9 they are a Number index and a v0.a holder of an
     * offset.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        val id = this.id
        // Marker that the Composer returns from rememberedValue while a slot is still empty; it is
        // compared by identity so each remembered object is created and stored only once.
        val emptyValue = c0.n_2.a
        val baseModifier = o_2.a
        val first = captured
        val second = capturedExtra
        when (id) {
            0 -> {
                val composer = arg1 as Composer
                // Standard Compose skip test: masking the change bits with 0xb leaves 2 when no
                // input is flagged as changed, and if the Composer also allows skipping, the group
                // is left as it was. Example: 0b0110 and 0xb gives 2, so the branch may skip;
                // 0b0011 and 0xb gives 3, so it recomposes.
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = F4.f_2.K((first as ScreenEntry).titleRes, composer)
                val icon: Int? = R.drawable.app_bar_187
                val navController = second as M3.i_2
                // The back or navigation action wraps the captured controller as variant 11 of
                // NavActionLambda; the icon is always the same drawable, whatever the entry is.
                ScreenTopBar(null, null, null, title, false, false, 0.0f, 0.0f, 0.0f, icon, null, NavActionLambda(navController, 11), composer, 0,
                        0, 7159)
            }
            1 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                // uiState.value is read here, inside the composition, so this branch recomposes
                // whenever the loading state changes.
                val uiState = first as State<Any?>
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val isLoading = (uiState.value as LoadingUiState).isLoading
                val screenModel = second as MainScreenModel
                // The content lambda gets the screen model and the same uiState, so it can read
                // fields beyond isLoading by itself.
                LoadingContainer(isLoading, k0.h.d(1521379969, MainContentLambda(17, screenModel, uiState), composer), composer, 48)
            }
            2 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a.c(baseModifier.fillMaxWidth(1.0f),
                        3.0f, false)
                val arrangement = k_2.e
                val action = first as NavActionLambda
                val playerItem = second as PlayerItem
                // The row's measure policy is built before the node is emitted, because it is
                // written into that node right after creation.
                val rowPolicy = r0_2.a(arrangement, p0.c_2.j, composer, 6)
                val keyHash = c0.b_2.s(composer)
                // Folds the 64-bit compound key into the int stored in the node.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val constructor = j_2.b
                // Node emission: on first composition a fresh layout node is created from the
                // constructor, and on later passes the existing node at this slot is reused; the
                // policy, composition locals, compound hash and modifier are then written to it
                // before its children are composed.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, j_2.f, rowPolicy)
                c0.b_2.A(composer, j_2.e, localMap)
                val setHash = j_2.g
                // The hash is written only when inserting or when the stored value differs, so an
                // unchanged position skips this update.
                if (impl.inserting || impl.rememberedValue() != hash) {
                    w_2.v(hash, impl, hash, setHash)
                }
                c0.b_2.A(composer, j_2.d, materialized)
                // Two remembered Boolean states track whether the upper and lower panels are
                // shown; both start false, so both panels begin hidden and keep their values
                // across recompositions.
                impl.startReplaceGroup(-653800471)
                var topRemembered = impl.rememberedValue()
                if (topRemembered === emptyValue) {
                    topRemembered = mutableStateOf(false)
                    impl.updateRememberedValue(topRemembered)
                }
                val topVisible = topRemembered as MutableState<Any?>
                // Same create-once pattern as topVisible, this time for the lower panel's state.
                var bottomRemembered = O0.A_2.r(-653798039, impl, false)
                if (bottomRemembered === emptyValue) {
                    bottomRemembered = mutableStateOf(false)
                    impl.updateRememberedValue(bottomRemembered)
                }
                val bottomVisible = bottomRemembered as MutableState<Any?>
                impl.p(false)
                // Reading the value here makes the row recompose when a toggle changes topVisible.
                val showTop = topVisible.value as Boolean
                impl.startReplaceGroup(551241898)
                val topEnter = n0.k_2.f(SlideOffsetLambda(3))
                impl.p(false)
                impl.startReplaceGroup(-2098142767)
                val topExit = n0.k_2.fExit(SlideOffsetLambda(5))
                impl.p(false)
                val fullHeight = baseModifier.fillMaxHeight(1.0f)
                val rowScope = v0_2.a_5
                // The upper panel shows PlayerContentLambda variant 0 and follows topVisible; the
                // lower panel further down uses variant 1 and follows bottomVisible, so each panel
                // appears and hides on its own.
                AnimatedPanel(showTop, 1000, topEnter, topExit, rowScope.a(fullHeight, 1.0f, true),
                        k0.h.d(1028687942, PlayerContentLambda(playerItem, 0), composer), composer, 196656)
                val weighted = rowScope.a(baseModifier, 1.0f, true)
                val centerVertically = p0.c_2.k
                val aligned = weighted.then(VerticalAlignElement(centerVertically))
                val impl2 = composer as Composer
                impl2.startReplaceGroup(-1723223274)
                // Falls back to smallDimensions when no Dimensions are provided in the
                // composition, so padding always has a value.
                var dims = impl2.consume(LocalDimensions) as Dimensions?
                if (dims == null) {
                    dims = smallDimensions
                }
                impl2.p(false)
                val padded = androidx.compose.foundation.layout.a.k(aligned, dims.padding)
                impl.startReplaceGroup(-653776217)
                // The toggle callbacks are remembered, so each recomposition passes the same
                // instance, and each is bound only to its own panel's state (variants 7 and 8).
                var topToggle = impl.rememberedValue()
                if (topToggle === emptyValue) {
                    topToggle = ToggleStateLambda(topVisible, 7)
                    impl.updateRememberedValue(topToggle)
                }
                val onTopToggle = topToggle as Function0<*>
                var bottomToggle = O0.A_2.r(-653774041, impl, false)
                if (bottomToggle === emptyValue) {
                    bottomToggle = ToggleStateLambda(bottomVisible, 8)
                    impl.updateRememberedValue(bottomToggle)
                }
                val onBottomToggle = bottomToggle as Function0<*>
                impl.p(false)
                // PlayerControls receives both toggle callbacks and the captured navigation
                // action, and sits between the two panels.
                PlayerControls(padded, onTopToggle, onBottomToggle, action, composer, 432)
                val showBottom = bottomVisible.value as Boolean
                impl.startReplaceGroup(-115011718)
                val bottomEnter = n0.k_2.f(SlideOffsetLambda(6))
                impl.p(false)
                impl.startReplaceGroup(1369316513)
                val bottomExit = n0.k_2.fExit(SlideOffsetLambda(4))
                impl.p(false)
                // The lower panel passes 1500 where the upper one passes 1000, and it uses
                // SlideOffsetLambda variants 6 and 4 where the upper one uses 3 and 5.
                AnimatedPanel(showBottom, 1500, bottomEnter, bottomExit,
                        rowScope.a(baseModifier.fillMaxHeight(1.0f), 1.0f, true),
                        k0.h.d(1547955695, PlayerContentLambda(playerItem, 1), composer), composer, 196656)
                impl.p(true)
            }
            3 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds a full-size box with centred content that holds the player view only when
                // a PlayerItem was captured.
                val boxModifier = baseModifier.fillMaxSize(1.0f)
                val center = p0.c_2.e
                val playerItem = first as PlayerItem?
                val navController = second as M3.i_2
                val boxPolicy = q_2.d(center, false)
                val keyHash = c0.b_2.s(composer)
                // Same fold as in the row branch: for example, a key of 0x0000000100000002 XORed
                // with its upper half gives 0x0000000100000003, and toInt keeps the low 32 bits,
                // which is 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, j_2.f, boxPolicy)
                c0.b_2.A(composer, j_2.e, localMap)
                val setHash = j_2.g
                if (impl.inserting || impl.rememberedValue() != hash) {
                    w_2.v(hash, impl, hash, setHash)
                }
                c0.b_2.A(composer, j_2.d, materialized)
                impl.startReplaceGroup(75263443)
                // A null item leaves the box empty; the replace group is still opened either way,
                // so the slot layout stays the same whether or not a player is present.
                if (playerItem != null) {
                    PlayerView(playerItem, NavActionLambda(navController, 17), composer, 0)
                }
                impl.p(false)
                impl.p(true)
            }
            4 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                // The state is only read here, not written; both fields below come from the same
                // value, so the bar sees a consistent section list and current section.
                val state: State<Any?> = second as MutableState<Any?>
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val sections = (state.value as DashboardContainerState).sections
                val currentSection = (state.value as DashboardContainerState).currentSection
                val viewModel = first as DashboardContainerViewModel
                // Choosing a section calls setCurrentSection on the captured view model through a
                // Kotlin function reference; the name and JVM signature strings identify that
                // reference.
                DashboardBottomBar(sections, currentSection,
                        UnitFunctionReference(1, viewModel, DashboardContainerViewModel::class.java, "setCurrentSection",
                        "setCurrentSection(Lcom/melritia/shiva/ui/screen/dashboard/container/DashboardContainerViewModel\$DashboardSections;)V",
                        0, 20), composer, 8)
            }
            5 -> {
                // Word-tap callback for listening: arg1 is the tapped character index and arg2
                // carries an offset. The selection work runs in a WordSelectCoroutine tied to the
                // view model, so this call returns without waiting for it.
                val index = (arg1 as Number).toInt()
                val offset = (arg2 as v0.a).a_5
                val viewModel = first as ListeningViewModel
                val sentence = second as SentenceItem
                sc.A_2.x(androidx.lifecycle.S_2.g(viewModel), null, null, WordSelectCoroutine(sentence, index, viewModel, offset, null), 3)
            }
            6 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val dialogState = second as MutableState<Any?>
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The dialog content gets the view model and dialogState; the dismiss action is
                // remembered once and bound to dialogState, so recomposition does not replace it.
                val viewModel = first as SubscriptionViewModel
                val content = CapturedContentLambda(3, viewModel, dialogState)
                val impl = composer as Composer
                impl.startReplaceGroup(-637748356)
                var dismissAction = impl.rememberedValue()
                if (dismissAction === emptyValue) {
                    dismissAction = StateActionLambda(dialogState, 4)
                    impl.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<*>
                impl.p(false)
                StateDialog(content, onDismiss, impl, 48)
            }
            7 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column is padded by the theme padding and uses that same padding as the
                // spacing between children.
                val columnModifier = androidx.compose.foundation.layout.a.k(baseModifier.fillMaxWidth(1.0f),
                        dimensions(composer).padding)
                val spacing = dimensions(composer).padding
                val arrangement = i_2(spacing, false, null)
                val premiumState = first as PremiumState
                val onPurchase = second as PurchaseAction
                val columnPolicy = y_2.a(arrangement, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val constructor = j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, j_2.f, columnPolicy)
                c0.b_2.A(composer, j_2.e, localMap)
                val setHash = j_2.g
                if (impl.inserting || impl.rememberedValue() != hash) {
                    w_2.v(hash, impl, hash, setHash)
                }
                c0.b_2.A(composer, j_2.d, materialized)
                val banner = premiumState.banner
                val fallbackText = R.string.screen_content_lambda_145
                // With no banner, a fixed string resource is used, and the description below falls
                // back to that same string.
                val title = F4.f_2.K(if (banner != null) banner.title else R.string.screen_content_lambda_145, composer)
                // Trace markers wrap the typography lookup only while tracing is active, so
                // ordinary runs skip the extra calls.
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typographyLocal = F2_2.b
                val impl2 = composer as Composer
                val typography = impl2.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val titleStyle = typography.f
                val textColor = textPrimaryColor
                D2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.v(TextStyle.a(titleStyle, textColor, 0L, FontWeight.k, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                        composer), composer, 0, 0, 65534)
                // The description follows the same null rule as the title: banner text when a
                // banner exists, otherwise fallbackText.
                val description = F4.f_2.K(if (banner != null) banner.description else fallbackText, composer)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val bodyTypography = impl2.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val bodyStyle = bodyTypography.h
                // The description uses the primary text colour at 0.9f alpha and the line height
                // from the theme's text metrics.
                val descriptionColor = Color.b(textColor, 0.9f)
                val lineHeight = n0.a.A(textMetrics(composer).lineHeight, composer)
                D2_2.b(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.C(TextStyle.a(bodyStyle, descriptionColor, 0L, FontWeight.g, null, 0L, null, null, 0, 0, lineHeight, null, null, 16646138),
                        composer), composer, 0, 0, 65534)
                impl.startReplaceGroup(1367329659)
                // The purchase button appears only when a banner exists and its showPurchaseButton
                // flag is true; otherwise the column holds just the two texts.
                if (banner != null && banner.showPurchaseButton) {
                    ActionButton(R.string.action_button_16b, null, false, onPurchase, composer, 0, 6)
                }
                impl.p(false)
                impl.p(true)
            }
            8 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Progress is read from the State as any Number and converted to Float, so both
                // Int and Float states work.
                val progress = ((second as State<Any?>).value as Number).toFloat()
                val indicatorColor = progressColor
                val impl: Composer
                val trackColor: Long
                // The track colour is chosen in one of two branches, each with its own replace
                // group key, so switching branches replaces that group rather than reusing its
                // slots.
                if (H2.h.O(composer).k()) {
                    impl = composer as Composer
                    impl.startReplaceGroup(-852400835)
                    trackColor = H2.h.O(impl).a()
                } else {
                    impl = composer as Composer
                    impl.startReplaceGroup(-852399197)
                    trackColor = Color.b(H2.h.O(impl).c(), 0.5f)
                }
                impl.p(false)
                val impl2 = composer as Composer
                impl2.startReplaceGroup(-1723223274)
                val dimensionsLocal = LocalDimensions
                // Dimensions are looked up twice with the same smallDimensions fallback: the first
                // gives the top padding, the second the bar height.
                var dims = impl2.consume(dimensionsLocal) as Dimensions?
                if (dims == null) {
                    dims = smallDimensions
                }
                impl2.p(false)
                val topPadding = dims.padding
                val padded = androidx.compose.foundation.layout.a.o(o_2.a, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val shape = J.g_2.a
                val clipped = n0.k_2.w(padded, shape)
                // The outline colour is the image's background colour at 0.5f alpha, drawn with
                // the same shape used for clipping.
                val bordered = n1.c_2.G(1, Color.b(imageBackgroundColor(first as ImageItem, composer, 0), 0.5f), clipped, shape)
                impl2.startReplaceGroup(-1723223274)
                var barDims = impl2.consume(dimensionsLocal) as Dimensions?
                if (barDims == null) {
                    barDims = smallDimensions
                }
                impl2.p(false)
                // The indicator uses progressColor, and the bar's height comes from
                // barDims.progressHeight.
                X0_2.d(progress, 384, indicatorColor, trackColor, composer,
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.f(bordered,
                        barDims.progressHeight), 0.5f))
            }
            9 -> {
                // Word-tap callback for speaking: arg1 is the tapped character index in the
                // sentence text, and arg2 carries an offset stored with the selection.
                val index = (arg1 as Number).toInt()
                val offset = (arg2 as v0.a).a_5
                val viewModel = first as SpeakingViewModel
                val speakingSentence = second as SpeakingSentence
                val sentence = speakingSentence.sentence
                val current = viewModel.selectedSentence.value as SpeakingContent.Sentence?
                if (current != null && sentence.speaking_id == current.speaking_id || viewModel.selectionState.enabled.value as Boolean) {
                    // A tap counts only when this sentence is the selected one or selection mode
                    // is enabled. The loop walks the words separated by " " and tracks each word's
                    // start; after each word, start jumps past it and one separator. Example: in
                    // "ab cd" with index 4, "ab" ends at 2, 4 > 2, so start becomes 3; "cd" ends
                    // at 5 and 4 <= 5, so "cd" is chosen with start 3. An index that falls on the
                    // separator selects the word before it.
                    var start = 0
                    for (word in m_2.x0(sentence.sentence, arrayOf(" ")) as List<String>) {
                        val end = word.length + start
                        if (index <= end) {
                            val selectedWord = viewModel.selectedWord
                            var expected: SelectedWord?
                            var sentenceId: Int
                            var cleanedWord: String
                            // The compareAndSet loop retries until the new SelectedWord replaces
                            // the value read in that pass, so a change made by another writer in
                            // between is not silently overwritten.
                            do {
                                expected = selectedWord.value
                                sentenceId = sentence.sentence_id
                                cleanedWord = normalizeWord(word)
                            } while (!selectedWord.compareAndSet(expected, SelectedWord(cleanedWord, sentenceId, start, offset)))
                            return
                        }
                        start = end + 1
                    }
                    // The index lies past the last word, so the selection is left unchanged.
                    return
                }
                // The sentence is not selected and selection mode is off, so the tap is ignored.
                return
            }
            10 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column uses the k_2.e arrangement and the horizontal-centre alignment, with
                // the unmodified base modifier.
                val arrangement = k_2.e
                val centerHorizontally = p0.c_2.n
                val wordState = first as WordInfoState
                val wordActions = second as WordActions
                val columnPolicy = y_2.a(arrangement, centerHorizontally, composer, 54)
                val keyHash = c0.b_2.s(composer)
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(baseModifier)
                val constructor = j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, j_2.f, columnPolicy)
                c0.b_2.A(composer, j_2.e, localMap)
                val setHash = j_2.g
                if (impl.inserting || impl.rememberedValue() != hash) {
                    w_2.v(hash, impl, hash, setHash)
                }
                c0.b_2.A(composer, j_2.d, materialized)
                // Each WordInfoState case gets its own replace group key, so switching state swaps
                // the content instead of reusing slots.
                if (wordState is WordInfoDetails) {
                    impl.startReplaceGroup(-662179656)
                    WordDetailsContent(wordState, composer, 0)
                    impl.p(false)
                } else if (wordState is WordInfoTranslations) {
                    impl.startReplaceGroup(-662177458)
                    WordTranslationsContent(wordState, wordActions, composer, 8)
                    impl.p(false)
                } else if (wordState == WordInfoEmpty) {
                    impl.startReplaceGroup(-662174509)
                    EmptyWordContent(0, composer)
                    impl.p(false)
                } else if (wordState == WordInfoFailed) {
                    impl.startReplaceGroup(-662172397)
                    FailedWordContent(0, composer)
                    impl.p(false)
                } else {
                    // Hidden opens and closes an empty group and shows nothing; any value outside
                    // the five known states throws during composition.
                    if (wordState != WordInfoHidden) {
                        throw O0.A_2.o(-662181575, impl, false)
                    }
                    impl.startReplaceGroup(947539481)
                    impl.p(false)
                }
                impl.p(true)
            }
            else -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Ids 11 and up, and any negative id, reach this branch. The slider position is
                // read from the State as a Float.
                val position = ((second as State<Any?>).value as Number).toFloat()
                val viewModel = first as AudioPlayerViewModel
                // Slider changes call onSliderChanges on the captured view model through a
                // function reference whose signature returns a coroutine Job.
                H1_2.b(position,
                        JobFunctionReference(1, viewModel, AudioPlayerViewModel::class.java, "onSliderChanges",
                        "onSliderChanges(FLcom/melritia/shiva/enums/ui/BackForward;)Lkotlinx/coroutines/Job;", 8,
                        13), null, false, null, 0, null, composer, 0, 508)
            }
        }
    }
}
