/*
 * Draws the Compose UI for several learning screens from one function object. Each constructor
 * fixes kind and stores its arguments in the shared untyped slots host and first through sixth.
 * invoke switches on kind and casts those slots back to the types that branch expects. Each branch
 * gets the Composer and change flags from the runtime, may return early on the skip check, builds
 * its layout nodes by hand and then calls screen components with state values and callbacks.
 * Callbacks built from State objects are cached in the composition and rebuilt only when their
 * inputs change. A kind that does not match the stored argument types makes the casts throw
 * ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui5
import app.theme.*
import M3.*
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*

import B.B_2
import B.k_2
import B.q_2
import B.y_2
import androidx.compose.foundation.pager.PagerState
import W.D2_2
import androidx.compose.ui.text.TextStyle
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import c0.n_2
import androidx.compose.runtime.Composer
import callbacks.CallbackLambda
import com.melritia.shiva.model.content.Word
import components.CommonComponents
import components.ContentPosition
import components.SheetConfirmLambda
import components.SheetDismissLambda
import components.ShopComponents
import descriptionexercise.DescriptionExerciseViewModel
import descriptions.DescriptionContentLambda
import dimens.DefaultDimensions
import app.lesson.state.Dimensions
import exercises.TitleExerciseContentLambda
import flashcards.FlashcardContentLambda
import flashcardsettings.FlashcardSettings
import flashcardstate.FlashcardUiState
import flashcardvm.FlashcardViewModel
import grammar.GrammarPlayerViewModel
import lessoncontent.DescriptionSection
import lessoncontent.TitleSection
import listening.ListeningActionLambda
import listening.ListeningContentLambda
import listening.ListeningViewModel
import listeningui.ListeningComponents
import lists.ListContentLambda
import models.Product
import p0.o_2
import androidx.compose.ui.Modifier
import playback.PlaybackState
import practiceactions.PracticeActionLambda
import purchases.Purchase
import quizoptions.OptionSelectedLambda
import quizstage.QuizStage
import quizstate.QuizUiState
import quizui.QuizComponents
import app.constraints.w_2
import routes.RouteLambda
import s.G_2
import screens.ScreenComponents
import shop.ShopState
import speech.WordSpeaker
import statelambdas.StateActionLambda
import theme.AppShapes
import theme.AppTheme
import theme.ScreenSize
import theme.ThemeLocals
import titleexercise.TitleExerciseViewModel
import w0.L_2
import wordpractice.WordPracticeComponents
import wordpractice.WordPracticeState
import wordpractice.WordPracticeViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.material.BottomSheetScaffoldState
import W.Q_2
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable content for several screens; [kind] selects which content [invoke] emits.
 */
class ScreenContentLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke: 0 is the word quiz, 1 the pager image, 2 the product sheet, 3
     * the grammar player, 4 pronunciation practice, 5 a list, 6 the title exercise, 7 flashcards
     * and 8 the description exercise. Any other value runs the listening branch.
     */
    val kind: Int
    /**
     * The slots carry no fixed meaning; it depends on kind. For example fifth is the quiz state in
     * kind 0 but the loading state in kind 2. A slot must therefore be written by the constructor
     * that matches the kind invoke will read.
     */
    val fifth: Any?
    val host: Any?
    val first: Any?
    val second: Any?
    val sixth: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        viewModel: FlashcardViewModel,
        uiState: MutableState<Any?>,
        cardsState: MutableState<Any?>,
        indexState: MutableState<Any?>,
        flippedState: MutableState<Any?>,
        settings: FlashcardSettings,
        scope: tb.c_2,
    ) {
        // Flashcard setup for kind 7. invoke reads host as the view model, fifth as the UI state,
        // second, third and fourth as the card, index and flipped states, first as the settings
        // and sixth as the scope. It hands all seven unchanged to FlashcardContentLambda.
        kind = 7
        fifth = uiState
        host = viewModel
        first = settings
        second = cardsState
        sixth = scope
        third = indexState
        fourth = flippedState
    }

    /**
     * The Compose runtime calls this with the Composer as p1 and the change flags as a Number in
     * p2. Every branch returns Unit unless a cast fails or the quiz stage is not one of the three
     * handled.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A remembered slot that still holds this value has never been written. The remember
        // blocks below compare against it to decide whether to build a callback for the first
        // time.
        val empty = n_2.a
        // Starting modifier that several branches extend with fillMaxWidth or fillMaxSize before
        // materializing it.
        val baseModifier = o_2.a
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val modifier = o_2.a
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val arrangement = k_2.f
                val alignment = p0.c_2.n
                // Kind 0 slot layout as written by the quiz constructor: host is the speaker,
                // first the word state, second the options, third the translation, fourth the view
                // model, fifth the quiz state and sixth the scope.
                val speaker = host as WordSpeaker
                val wordState = first as State<Any?>
                val viewModel = fourth as WordQuizViewModel
                val quizState: State<Any?> = fifth as MutableState<Any?>
                val optionsState = second as State<Any?>
                val scope = sixth as tb.c_2
                val translationState = third as State<Any?>
                // Measure policy for the outer container, built from the full-width arrangement
                // and centre alignment above. It is written to the node through setPolicy below.
                val measurePolicy = y_2.a(arrangement, alignment, composer, 54)
                val keyHash = c0.b_2.s(composer)
                // Folds the hash into one Int by xoring its high 32 bits into the low ones. For
                // example 0x0000000100000002 becomes 3.
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val nodeFactory = O0.j_2.b
                // A node is created only while the composer is inserting. On recomposition the
                // existing node is reused, so the property writes below target whichever node is
                // current.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = O0.j_2.f
                // Node properties are written in a fixed order: measure policy, composition
                // locals, key hash, then the materialized modifier. Every node in this class
                // repeats that order.
                c0.b_2.A(composer, setPolicy, measurePolicy)
                val setLocals = O0.j_2.e
                c0.b_2.A(composer, setLocals, localMap)
                val setKeyHash = O0.j_2.g
                // The key hash is written for a new node, or when the remembered value differs
                // from the current key, so an unchanged key is not rewritten on every
                // recomposition.
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                val setModifier = O0.j_2.d
                c0.b_2.A(composer, setModifier, materialized)
                // The stage is read from the quiz state on each composition, so a new state value
                // switches the content emitted below.
                val stage = (quizState.value as QuizUiState).stage
                when (stage) {
                    QuizStage.QUESTION -> {
                        // Each stage opens a replace group with its own key, so content from one
                        // stage is not matched against the slots of another.
                        impl.startReplaceGroup(-661290034)
                        // QUESTION shows the word header and the answer options. Choosing an
                        // option runs OptionSelectedLambda with the scope and the view model.
                        QuizComponents.WordHeader(wordState.value as Word?, composer, 8)
                        QuizComponents.AnswerOptions(
                            quizState.value as QuizUiState, A1.c_2.I(modifier, 1.0f), optionsState.value as List<*>?,
                            OptionSelectedLambda(25, scope, viewModel), composer, 520
                        )
                        impl.p(false)
                    }
                    QuizStage.CORRECT_ANSWER -> {
                        // CORRECT_ANSWER shows a result title and the feedback, then a nested
                        // full-width column holding a section title and the word details.
                        impl.startReplaceGroup(-660896396)
                        QuizComponents.ResultTitle(R.raw.result_title_27, composer, 0)
                        QuizComponents.AnswerFeedback(quizState.value as QuizUiState, composer, 8)
                        val columnModifier =
                            A1.c_2.I(modifier.fillMaxWidth(1.0f), 1.0f)
                        val themeComposer = composer as Composer
                        themeComposer.W(-1723223274)
                        // When no Dimensions is provided through LocalDimensions,
                        // DefaultDimensions.regular is used instead, so the spacing read below
                        // always comes from a non-null value.
                        var dimensions = themeComposer.j(ThemeLocals.LocalDimensions) as Dimensions?
                        if (dimensions == null) {
                            ScreenSize.SMALL
                            dimensions = DefaultDimensions.regular
                        }
                        themeComposer.p(false)
                        val spacing = dimensions.spacing
                        val top = p0.c_2.k
                        // The nested column spaces its children by the theme spacing and uses the
                        // top alignment value.
                        val columnPolicy = y_2.a(B.i_2(spacing, false, B.d_2(top, 0)), alignment, composer, 48)
                        val columnKeyHash = c0.b_2.s(composer)
                        val columnKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                        val columnLocals = impl.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(columnModifier)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        c0.b_2.A(composer, setPolicy, columnPolicy)
                        c0.b_2.A(composer, setLocals, columnLocals)
                        if (impl.inserting || impl.rememberedValue() != columnKey) {
                            w_2.v(columnKey, impl, columnKey, setKeyHash)
                        }
                        c0.b_2.A(composer, setModifier, columnMaterialized)
                        CommonComponents.SectionTitle(F4.f_2.K(R.string.section_title_386, composer), 0, 0, 0L, composer, 0, 14)
                        val word = wordState.value as Word?
                        val translation = translationState.value as String?
                        impl.startReplaceGroup(275967930)
                        // The speak callback is rebuilt when either the speaker or the word state
                        // changed since the last composition, or when nothing has been stored yet.
                        // Otherwise WordDetails receives the same stored instance as before.
                        val changed = impl.changed(speaker) or impl.changed(wordState)
                        var action = impl.rememberedValue()
                        if (changed || action === empty) {
                            // The tag 0 here differs from the 1 used in the incorrect-answer
                            // branch. Both instances take the same speaker and word state.
                            action = WordQuizAction(speaker, wordState, 0)
                            impl.updateRememberedValue(action)
                        }
                        val onAction = action as Function0<*>
                        impl.p(false)
                        QuizComponents.WordDetails(word, translation, onAction, modifier, composer, 3080)
                        impl.p(true)
                        impl.p(false)
                    }
                    QuizStage.INCORRECT_ANSWER -> {
                        // INCORRECT_ANSWER shows the other result title and the feedback, then the
                        // word details directly, without the nested column and section title of
                        // the correct branch.
                        impl.startReplaceGroup(-659906752)
                        QuizComponents.ResultTitle(R.raw.result_title_3f, composer, 0)
                        QuizComponents.AnswerFeedback(quizState.value as QuizUiState, composer, 8)
                        val word = wordState.value as Word?
                        val translation = translationState.value as String?
                        impl.startReplaceGroup(671459387)
                        // Uses the same rebuild rule as the correct branch, under a different
                        // group key, so each branch keeps its own cached callback.
                        val changed = impl.changed(speaker) or impl.changed(wordState)
                        var action = impl.rememberedValue()
                        if (changed || action === empty) {
                            action = WordQuizAction(speaker, wordState, 1)
                            impl.updateRememberedValue(action)
                        }
                        val onAction = action as Function0<*>
                        impl.p(false)
                        QuizComponents.WordDetails(word, translation, onAction, A1.c_2.I(modifier, 1.0f), composer, 8)
                        impl.p(false)
                    }
                    else -> throw O0.A_2.o(671403232, impl, false)
                }
                // The bottom bar follows the stage content in every non-throwing case. Its main
                // action is CallbackLambda built from the view model and scope, and its close
                // action calls onCloseClick.
                QuizComponents.QuizBottomBar(
                    quizState.value as QuizUiState, CallbackLambda(8, viewModel, scope), viewModel::onCloseClick,
                    composer, 8
                )
                impl.p(true)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // This fixed value is passed as the change flags to whichever content slot runs
                // below, whatever p2 was.
                val changed = 6
                if ((changedFlags and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // In kind 1, host holds the caller's modifier, which is materialized for the outer
                // container.
                val modifier = host as Modifier
                val impl = composer as Composer
                impl.startReplaceGroup(-1723223274)
                // Same null fallback to DefaultDimensions.regular as the other branches, here
                // giving the spacing between the container's children.
                var dimensions = impl.consume(ThemeLocals.LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    ScreenSize.SMALL
                    dimensions = DefaultDimensions.regular
                }
                impl.p(false)
                val spacing = dimensions.spacing
                val top = p0.c_2.k
                val arrangement = B.i_2(spacing, false, B.d_2(top, 0))
                val alignment = p0.c_2.n
                // Kind 1 slot layout: first is the pager state, second the position, third the
                // outer content, fifth the loading content and sixth the inner content.
                val imageModel = first as PagerState
                val position = second as ContentPosition
                val outerContent = third as k0.c_2
                val loadingContent = fifth as k0.c_2
                val innerContent = sixth as k0.c_2
                val rowPolicy = y_2.a(arrangement, alignment, composer, 48)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = O0.j_2.f
                c0.b_2.A(composer, setPolicy, rowPolicy)
                val setLocals = O0.j_2.e
                c0.b_2.A(composer, setLocals, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                val setModifier = O0.j_2.d
                c0.b_2.A(composer, setModifier, materialized)
                F4.f_2.A(imageModel, null, composer, 0, 30)
                // A full-width box node is opened inside the container, and the image call and the
                // inner content are both emitted inside it.
                val boxModifier = baseModifier.fillMaxWidth(1.0f)
                val boxPolicy = q_2.d(p0.c_2.a, false)
                val boxKeyHash = c0.b_2.s(composer)
                val boxKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(boxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, setPolicy, boxPolicy)
                c0.b_2.A(composer, setLocals, boxLocals)
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    w_2.v(boxKey, impl, boxKey, setKeyHash)
                }
                c0.b_2.A(composer, setModifier, boxMaterialized)
                // Draws from the pager state at full width, with loadingContent from fifth passed
                // along.
                G0.c_2.m(
                    imageModel, baseModifier.fillMaxWidth(1.0f), null, null, 0.0f, null,
                    F4.f_2.A(imageModel, null, composer, 0, 30), false, null, null, null, loadingContent, composer, 48,
                    0, 16252
                )
                impl.startReplaceGroup(1784769355)
                // INNER content is emitted inside the box after the image. OUTER content is
                // emitted only after the box closes. For any other position value, neither content
                // slot runs.
                if (position == ContentPosition.INNER) {
                    innerContent.b(androidx.compose.foundation.layout.b_2.a, composer, changed)
                }
                impl.p(false)
                impl.p(true)
                impl.startReplaceGroup(-900169628)
                // The outer content is composed with B_2.a as its scope value, while the inner
                // content used a different scope value inside the box.
                if (position == ContentPosition.OUTER) {
                    outerContent.b(B_2.a, composer, changed)
                }
                impl.p(false)
                impl.startReplaceGroup(-900165027)
                impl.p(false)
                impl.p(true)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // first supplies a ShopState on each call. It is called three times below, so
                // coins and the two premium reads come from separate calls.
                val shopStateProvider = first as Function0<*>
                // A null product is allowed, and the branch then emits nothing.
                val product = host as Product?
                if ((changedFlags and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // The sheet is built only for a non-null product. Otherwise the branch falls
                // through to return Unit with no content.
                if (product != null) {
                    // The loading flag must be a non-null Boolean in fifth; a null value fails the
                    // cast.
                    val isLoading = (fifth as MutableState<Any?>).value as Boolean
                    val coins = (shopStateProvider.invoke() as ShopState).coinBalance
                    val price = product.price
                    // The purchase shown is the first in the list whose productId equals the
                    // product id. With no match or an empty list it is null.
                    val purchase = (second as List<*>).firstOrNull {
                        (it as Purchase).productId == product.id
                    } as Purchase?
                    val isPremium = (shopStateProvider.invoke() as ShopState).isPremium
                    // The title is one of two string resource ids, picked by the premium flag read
                    // fresh from the provider.
                    val titleRes = if ((shopStateProvider.invoke() as ShopState).isPremium) 2131886936 else 2131887089
                    val scope = third as CoroutineScope
                    val sheetState = fourth as BottomSheetScaffoldState
                    // Dismiss and confirm callbacks share the same scope and sheet state. Confirm
                    // also receives the purchase action stored in sixth.
                    val onDismiss = SheetDismissLambda(scope, sheetState, 2)
                    val onPurchase = sixth as Function0<*>
                    ShopComponents.ProductSheet(
                        isLoading, purchase, isPremium, price, coins, titleRes, onDismiss,
                        SheetConfirmLambda(scope, sheetState, onPurchase, 0), composer, 64, 0
                    )
                    return Unit
                }
                return Unit
            }
            3 -> {
                // Kind 3 slot layout: host is the grammar view model, first the toggle state,
                // second the progress, third the playback state, fourth the playing flag, fifth
                // the navigation controller and sixth the sheet state.
                val viewModel = host as GrammarPlayerViewModel
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val toggleState = first as State<Any?>
                if ((changedFlags and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // Progress must hold a Number, so a null value fails the cast. Playback and the
                // playing flag accept null.
                val progress = ((second as State<Any?>).value as Number).toFloat()
                val playback = (third as State<Any?>).value as PlaybackState?
                val isPlaying = (fourth as State<Any?>).value as Boolean?
                val impl = composer as Composer
                impl.startReplaceGroup(483406233)
                // The toggle callback is rebuilt only when the toggle state object changed or
                // nothing was stored yet. StateActionLambda gets tag 2 here.
                val changed = impl.changed(toggleState)
                var toggle = impl.rememberedValue()
                if (changed || toggle === empty) {
                    toggle = StateActionLambda(toggleState, 2)
                    impl.updateRememberedValue(toggle)
                }
                val onToggle = toggle as Function0<*>
                impl.p(false)
                val navController = fifth as NavHostController
                val sheetState = sixth as State<Any?>
                // Slider, play, step and speed actions are bound references to the view model. The
                // toggle is the remembered instance, and the last action is CallbackLambda with
                // the navigation controller and sheet state.
                CommonComponents.GrammarPlayer(
                    progress, viewModel::onSliderChanges, onToggle, viewModel::handlePlayClicked,
                    viewModel::changePositionOnStep, isPlaying, playback, viewModel::onGrammarSpeedChangeClick,
                    CallbackLambda(24, navController, sheetState), impl, 0
                )
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val modifier = o_2.a
                // The container is full width with a themed background in the large rounded shape,
                // then padded with the theme padding from AppTheme.dimensions.
                val containerModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.b(
                        modifier.fillMaxWidth(1.0f), H2.h.O(composer).j(),
                        AppShapes.largeRounded
                    ), 0.0f, 0.0f, 0.0f, AppTheme.dimensions(composer).padding, 7
                )
                val spacing = AppTheme.dimensions(composer).spacing
                val arrangement = B.i_2(spacing, false, null)
                // Kind 4 slot layout: host is the navigation controller, first the selected word
                // state, second the word, third the view model, fourth the context, fifth the
                // practice state and sixth the action state.
                val navController = host as M3.i_2
                val word = second as Word?
                val practiceState: State<Any?> = fifth as MutableState<Any?>
                val selectedWordState = first as State<Any?>
                val viewModel = third as WordPracticeViewModel
                val context = fourth as Context
                val actionState = sixth as MutableState<Any?>
                val start = p0.c_2.m
                val columnPolicy = y_2.a(arrangement, start, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(containerModifier)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = O0.j_2.f
                c0.b_2.A(composer, setPolicy, columnPolicy)
                val setLocals = O0.j_2.e
                c0.b_2.A(composer, setLocals, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                val setModifier = O0.j_2.d
                c0.b_2.A(composer, setModifier, materialized)
                // Top bar with a title string and an icon; its back action pops the navigation
                // back stack.
                ScreenComponents.TopBar(
                    null, null, null, F4.f_2.K(R.string.word_screen_content_4c6, composer), false, false, 0.0f, 0.0f, 0.0f, R.drawable.icon_res_197,
                    null, navController::popBackStack, composer, 0, 0, 7159
                )
                val innerModifier =
                    androidx.compose.foundation.layout.a.m(modifier, AppTheme.dimensions(composer).padding * 1.5f, 0.0f, 2)
                val innerPolicy = y_2.a(k_2.c, start, composer, 0)
                val innerKeyHash = c0.b_2.s(composer)
                val innerKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
                val innerLocals = impl.currentCompositionLocalMap
                val innerMaterialized = composer.materialize(innerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, setPolicy, innerPolicy)
                c0.b_2.A(composer, setLocals, innerLocals)
                if (impl.inserting || impl.rememberedValue() != innerKey) {
                    w_2.v(innerKey, impl, innerKey, setKeyHash)
                }
                c0.b_2.A(composer, setModifier, innerMaterialized)
                // The selected flag compares the selected text with word?.word. When both the word
                // and the selection are null, it is true.
                WordPracticeComponents.PronunciationCard(
                    word, (practiceState.value as WordPracticeState).recognizedText,
                    (practiceState.value as WordPracticeState).isListening,
                    (selectedWordState.value as String?) == word?.word,
                    PracticeActionLambda(13, viewModel, context), PracticeActionLambda(14, viewModel, actionState),
                    composer, 8
                )
                val errorMessage = (practiceState.value as WordPracticeState).errorMessage
                impl.startReplaceGroup(-828008566)
                // The error text appears only while the practice state carries a non-null message.
                // It is inset by the theme padding and styled from the theme's typography and
                // colors.
                if (errorMessage != null) {
                    val errorStyle = n0.a.v(
                        TextStyle.a(
                            H2.h.T(composer).f, H2.h.O(composer).e(), 0L, FontWeight.h, null, 0L, null, null, 0, 0, 0L,
                            null, null, 16777210
                        ), composer
                    )
                    D2_2.b(
                        errorMessage,
                        androidx.compose.foundation.layout.a.o(
                            modifier, AppTheme.dimensions(composer).padding, 0.0f, 0.0f, 0.0f, 14
                        ), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65532
                    )
                }
                impl.p(false)
                impl.startReplaceGroup(-827996116)
                // The result block is emitted only while showResult is true. The practice state is
                // re-read for each field rather than held in a local.
                if ((practiceState.value as WordPracticeState).showResult) {
                    WordPracticeComponents.PracticeResult((practiceState.value as WordPracticeState).result, composer, 0)
                }
                impl.p(false)
                impl.p(true)
                impl.p(true)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // Kind 5 lays out a full-size scrolling area rather than a hand-built node, so no
                // node creation appears in this branch.
                val modifier = baseModifier.fillMaxSize(1.0f)
                val impl = composer as Composer
                impl.startReplaceGroup(-1723223274)
                // Dimensions are read twice with the same fallback, once for item spacing and once
                // for bottom padding, each in its own group with the same key.
                val dimensionsLocal = ThemeLocals.LocalDimensions
                var dimensions = impl.consume(dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    ScreenSize.SMALL
                    dimensions = DefaultDimensions.regular
                }
                impl.p(false)
                val padding = dimensions.padding
                val arrangement = B.i_2(padding, false, null)
                impl.startReplaceGroup(-1723223274)
                var bottomDimensions = impl.consume(dimensionsLocal) as Dimensions?
                if (bottomDimensions == null) {
                    ScreenSize.SMALL
                    bottomDimensions = DefaultDimensions.regular
                }
                impl.p(false)
                // Only the last of the four padding values is set, to twice the theme padding, so
                // 16 gives 32. The other three are 0.
                val contentPadding =
                    androidx.compose.foundation.layout.a.b(0.0f, 0.0f, 0.0f, bottomDimensions.padding * 2, 7)
                // ListContentLambda gets the values in the order first, second, host, third,
                // fourth, fifth, sixth. That is the list constructor's parameter order, so the
                // values reach it in the same positions they were passed.
                F4.f_2.h(
                    modifier, null, contentPadding, arrangement, null, null, false, null,
                    ListContentLambda(
                        first as State<Any?>, second as State<Any?>, host as M3.i_2, third as State<Any?>, fourth as State<Any?>, fifth as State<Any?>,
                        sixth as State<Any?>
                    ), composer, 6, 490
                )
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val modifier = baseModifier.fillMaxWidth(1.0f)
                // Kind 6 slot layout: host is the navigation controller, fourth the title exercise
                // view model, and first to third, fifth and sixth the states passed to the
                // exercise constructor.
                val navController = host as M3.i_2
                val viewModel = fourth as TitleExerciseViewModel
                val contentState = first as State<Any?>
                val inputState = second as State<Any?>
                val resultState = third as State<Any?>
                val attemptState = fifth as State<Any?>
                val feedbackState = sixth as State<Any?>
                val columnPolicy = y_2.a(k_2.c, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // The top bar has no title text, and its back action pops the back stack.
                ScreenComponents.TopBar(
                    null, null, null, null, false, false, 0.0f, 0.0f, 0.0f, R.drawable.app_bar_187, null,
                    navController::popBackStack, composer, 0, 0, 7167
                )
                val title = (contentState.value as TitleSection).title
                val style = (contentState.value as TitleSection).style
                val input = inputState.value as String?
                val isFinished = resultState.value as Boolean
                val attempts = attemptState.value as Int?
                ScreenComponents.ExerciseContent(
                    title, style, input, isFinished, attempts,
                    k0.h.d(191938083, TitleExerciseContentLambda(21, viewModel, feedbackState), composer),
                    viewModel::setAnimationFinished, viewModel::onResetClick, composer, 196608, 0
                )
                impl.p(true)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val modifier = baseModifier.fillMaxWidth(1.0f)
                // The trace event is opened and closed only while tracing is in progress, around
                // reading the colors composition local.
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colorsLocal = W.S_2.a
                val impl = composer as Composer
                val colors = impl.consume(colorsLocal) as Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The column background uses a color taken from the consumed theme colors,
                // together with the shape L_2.a_5.
                val backgroundModifier = androidx.compose.foundation.a.b(modifier, colors.a(), L_2.a_5)
                val uiState = fifth as MutableState<Any?>
                val viewModel = host as FlashcardViewModel
                val settings = first as FlashcardSettings
                val cardsState = second as MutableState<Any?>
                val scope = sixth as tb.c_2
                val indexState = third as MutableState<Any?>
                val flippedState = fourth as MutableState<Any?>
                val columnPolicy = y_2.a(k_2.c, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(backgroundModifier)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // Visibility follows settings.isVisible inside the flashcard UI state. It is
                // re-read on each composition, so a new state value changes what the animated call
                // shows.
                val visible = (uiState.value as FlashcardUiState).settings.isVisible
                // The flashcard content receives all seven stored values and is wrapped with a
                // fixed key before being passed to the animated call.
                val content = k0.h.d(
                    -1575737568,
                    FlashcardContentLambda(viewModel, uiState, cardsState, indexState, flippedState, settings, scope),
                    composer
                )
                androidx.compose.animation.b_2.b(B_2.a, visible, null, null, null, null, content, composer, 1572870, 30)
                impl.p(true)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val modifier = baseModifier.fillMaxWidth(1.0f)
                // Kind 8 uses the same slot layout as kind 6, except that fourth holds a
                // DescriptionExerciseViewModel.
                val navController = host as M3.i_2
                val viewModel = fourth as DescriptionExerciseViewModel
                val contentState = first as State<Any?>
                val inputState = second as State<Any?>
                val resultState = third as State<Any?>
                val attemptState = fifth as State<Any?>
                val feedbackState = sixth as State<Any?>
                val columnPolicy = y_2.a(k_2.c, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                ScreenComponents.TopBar(
                    null, null, null, null, false, false, 0.0f, 0.0f, 0.0f, R.drawable.app_bar_187, null,
                    navController::popBackStack, composer, 0, 0, 7167
                )
                val description = (contentState.value as DescriptionSection).description
                val style = (contentState.value as DescriptionSection).style
                val input = inputState.value as String?
                val attempts = resultState.value as Int?
                val isFinished = attemptState.value as Boolean
                // The content lambda gets the feedback and content states with tag 1 rather than
                // the view model. Animation-finished and reset still go to the view model.
                ScreenComponents.ExerciseContent(
                    description, style, input, isFinished, attempts,
                    k0.h.d(1795156061, DescriptionContentLambda(feedbackState, contentState, 1), composer),
                    viewModel::setAnimationFinished, viewModel::onResetClick, composer, 196608, 0
                )
                impl.p(true)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val modifier = baseModifier.fillMaxWidth(1.0f)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colorsLocal = W.S_2.a
                val impl = composer as Composer
                val colors = impl.consume(colorsLocal) as Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Background comes from the theme colors with the top-rounded shape, then the
                // theme padding is applied inside it.
                val backgroundModifier = androidx.compose.foundation.a.b(modifier, colors.a(), AppShapes.topRounded)
                impl.startReplaceGroup(-1723223274)
                var dimensions = impl.consume(ThemeLocals.LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    ScreenSize.SMALL
                    dimensions = DefaultDimensions.regular
                }
                impl.p(false)
                val paddedModifier =
                    B.f_2.k(androidx.compose.foundation.layout.a.k(backgroundModifier, dimensions.padding))
                val alignment = p0.c_2.n
                // Listening slot layout: host is the view model, first the details toggle, second
                // the collapsible flag, third the content, fourth the playing flag, fifth the
                // footer and sixth the navigation controller.
                val viewModel = host as ListeningViewModel
                val detailsState = first as State<Any?>
                val collapsibleState = second as State<Any?>
                val contentState = third as State<Any?>
                val playingState = fourth as State<Any?>
                val footerState = fifth as State<Any?>
                val navController = sixth as M3.i_2
                val columnPolicy = y_2.a(k_2.c, alignment, composer, 48)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // Content shows when the screen is not collapsible or the details are open.
                // Collapsible false gives true; collapsible true with details false gives false.
                val visible = !(collapsibleState.value as Boolean) || detailsState.value as Boolean
                // The enter and exit transitions are each built by combining two G_2 transitions
                // and are passed with the content to the animated call.
                val enterTransition = G_2.d(null, 3).a(G_2.c(null, 15))
                val exitTransition = G_2.e(null, 3).a(G_2.i(null, 15))
                val content = k0.h.d(-2105417257, ListeningContentLambda(viewModel, contentState, 0), composer)
                androidx.compose.animation.b_2.b(
                    B_2.a, visible, null, enterTransition, exitTransition, null, content, composer, 1600518, 18
                )
                val isPlaying = playingState.value as Boolean
                val isCollapsible = collapsibleState.value as Boolean
                impl.startReplaceGroup(1562080277)
                // The details toggle is rebuilt only when the details state object changed or
                // nothing was stored. It uses StateActionLambda tag 13.
                val changed = impl.changed(detailsState)
                var toggle = impl.rememberedValue()
                if (changed || toggle === empty) {
                    toggle = StateActionLambda(detailsState, 13)
                    impl.updateRememberedValue(toggle)
                }
                val onToggle = toggle as Function0<*>
                impl.p(false)
                // playPauseAudio fills two callback positions. ListeningActionLambda with tags 0
                // and 1 supplies two more, and RouteLambda uses the navigation controller taken
                // from sixth.
                ListeningComponents.ListeningScreen(
                    onToggle, R.string.word_screen_content_42c, R.string.conversation_content_48c, viewModel::playPauseAudio, viewModel::playPauseAudio,
                    ListeningActionLambda(viewModel, 0), ListeningActionLambda(viewModel, 1),
                    viewModel::reverseTranslateVisibility, viewModel::changeSelectedSound, null, isPlaying,
                    isCollapsible, null, k0.h.d(-1998708001, ListeningContentLambda(viewModel, footerState, 1), composer),
                    RouteLambda(navController, 28), 0, 0L, 0L, null, composer, 0, 3072, 496128
                )
                impl.p(true)
                return Unit
            }
        }
    }

    /**
     * Quiz setup for kind 0. The slot each argument goes to matches the casts at the top of the
     * kind 0 branch.
     */
    constructor(
        speaker: WordSpeaker,
        wordState: MutableState<Any?>,
        viewModel: WordQuizViewModel,
        quizState: MutableState<Any?>,
        optionsState: MutableState<Any?>,
        scope: tb.c_2,
        translationState: MutableState<Any?>,
    ) {
        kind = 0
        host = speaker
        first = wordState
        fourth = viewModel
        fifth = quizState
        second = optionsState
        sixth = scope
        third = translationState
    }

    /**
     * Shared by the exercise kinds 6 and 8, with kind supplied by the caller. invoke casts fourth
     * to TitleExerciseViewModel for 6 and to DescriptionExerciseViewModel for 8, so the view model
     * must match the kind. resultState and attemptState are read with swapped types between the
     * two kinds.
     */
    constructor(
        navController: M3.i_2,
        viewModel: ViewModel,
        contentState: MutableState<Any?>,
        inputState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        attemptState: MutableState<Any?>,
        feedbackState: MutableState<Any?>,
        kind: Int,
    ) {
        this.kind = kind
        host = navController
        fourth = viewModel
        first = contentState
        second = inputState
        third = resultState
        fifth = attemptState
        sixth = feedbackState
    }

    /**
     * Pronunciation practice setup for kind 4. The word may be null and is stored as is.
     */
    constructor(
        navController: M3.i_2,
        word: Word?,
        practiceState: MutableState<Any?>,
        selectedWordState: MutableState<Any?>,
        viewModel: WordPracticeViewModel,
        context: Context,
        actionState: MutableState<Any?>,
    ) {
        kind = 4
        host = navController
        second = word
        fifth = practiceState
        first = selectedWordState
        third = viewModel
        fourth = context
        sixth = actionState
    }

    /**
     * Shared by kind 3 and the listening branch, with kind from the caller. Kind 3 reads these
     * slots as toggle, progress, playback, playing, navigation controller and sheet state. The
     * listening branch reads them as details, collapsible, content, playing, footer and navigation
     * controller, casting host to ListeningViewModel.
     */
    constructor(
        viewModel: ViewModel,
        toggleState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        playingState: MutableState<Any?>,
        firstExtra: Any?,
        secondExtra: Any?,
        kind: Int,
    ) {
        this.kind = kind
        host = viewModel
        first = toggleState
        second = progressState
        third = detailState
        fourth = playingState
        fifth = firstExtra
        sixth = secondExtra
    }

    /**
     * List setup for kind 5. The seven values are kept in parameter order so invoke can pass them
     * to ListContentLambda in that same order.
     */
    constructor(
        listState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        navController: M3.i_2,
        queryState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
    ) {
        kind = 5
        first = listState
        second = selectionState
        host = navController
        third = queryState
        fourth = loadingState
        fifth = errorState
        sixth = expandedState
    }

    /**
     * Pager image setup for kind 1. The modifier goes to host, the pager state and position to
     * first and second, and the three content slots to third, fifth and sixth.
     */
    constructor(
        modifier: Modifier,
        imageModel: PagerState,
        position: ContentPosition,
        outerContent: k0.c_2,
        flags: Int,
        onClick: Function0<*>,
        ratio: Float,
        loadingContent: k0.c_2,
        innerContent: k0.c_2,
        state: MutableIntState,
        scope: CoroutineScope,
    ) {
        kind = 1
        host = modifier
        first = imageModel
        second = position
        third = outerContent
        fourth = onClick
        fifth = loadingContent
        sixth = innerContent
    }

    /**
     * Product sheet setup for kind 2. The product may be null, and then invoke emits nothing.
     * Purchases must contain only Purchase values for the lookup cast to succeed.
     */
    constructor(
        product: Product?,
        shopStateProvider: Function0<*>,
        purchases: List<*>,
        loadingState: MutableState<Any?>,
        scope: CoroutineScope,
        sheetState: BottomSheetScaffoldState,
        onPurchase: Function0<*>,
    ) {
        kind = 2
        host = product
        first = shopStateProvider
        second = purchases
        fifth = loadingState
        third = scope
        fourth = sheetState
        sixth = onPurchase
    }
}
