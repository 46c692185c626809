/*
 * Renders one of six composable bodies when invoked with a scope, a composer and a changed-flags
 * integer, choosing the body by kind. Each constructor fixes kind and stores its inputs in the
 * untyped slots first through sixth. The matching branch of invoke casts those slots back to the
 * types it expects, so what a slot holds depends on kind. Branches remember click actions in the
 * composer, keyed on the states they read, then emit layout nodes and call shared renderers in
 * ComposeComponents, AppUtils, CourseComponents, UiUtilsKt and DalteNo. The file-level
 * suppressions and opt-in let the code call internal composer members such as ComposerImpl
 * directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2
import M3.*
import c0.*

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.avatar.ActionInvoker
import app.avatar.AvatarTypeSelector
import app.avatar.ProfileViewModel
import app.bindings.TwoArgReference
import app.shiva.chat.UiUtilsKt
import app.conversation.compose.SwitchLambda
import app.coroutine2.PrizeFlyAction
import app.course.CourseComponents
import app.course.section.CourseViewModel
import app.ui.actions.ActionLambda
import app.database.actions.ClearWordAction
import app.database.actions.DictationEngine
import app.ui.actions.LambdaDispatcher
import app.database.actions.NoArgReference
import app.database.actions.SingleArgReference
import app.dialog.DialogContainer
import app.dictation.DictationCallbacks
import app.dictation.DalteNo
import app.dictation.DictationWordState
import app.fonts.DimensionLocals
import app.image2.ImageUtils
import app.fonts.SizeClass
import app.norsario.models.PlayUiState
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.lesson.state.SelectedDictateWord
import app.levels.LoginScreenState
import app.levels.ProfileImageType
import app.play.PlayStateLambda
import app.profile.ProfileActions
import app.references.BoundReference
import app.sound.SoundViewModel
import app.state.StateLambda
import app.ui.components.ComposeComponents
import app.ui.composables.AppUtils
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavHostController
import com.melritia.shiva.R
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope

/**
 * Composable content lambdas; [kind] selects which content is rendered.
 */
class ComposeScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The typed constructors fix this at 1, 2 or 4, and the general constructor accepts any value.
     * Kinds 0 to 4 have their own branches, and every other value falls to the BoxScope branch.
     */
    val kind: Int
    /**
     * The slots are stored without type checks, so a value placed in the wrong slot only fails as
     * a ClassCastException when invoke casts it.
     */
    val second: Any?
    val sixth: Any?
    val fourth: Any?
    val third: Any?
    val fifth: Any?
    val first: Any?

    constructor(switchLambda: SwitchLambda, onResult: Function1<*, *>, dispatcher: LambdaDispatcher, navController: NavController, prizeFlyAction: PrizeFlyAction, playUiState: PlayUiState) {
        // Slot order must match the kind-1 branch, which reads first as SwitchLambda, second as
        // the result callback, third as NavController, fourth as LambdaDispatcher, fifth as
        // PrizeFlyAction and sixth as PlayUiState.
        this.kind = 1
        this.first = switchLambda
        this.second = onResult
        this.fourth = dispatcher
        this.third = navController
        this.fifth = prizeFlyAction
        this.sixth = playUiState
    }

    constructor(firstState: State<Any?>, secondState: State<Any?>, sharedState: MutableState<Any?>, soundViewModel: SoundViewModel, courseViewModel: CourseViewModel, navHost: NavHostController) {
        // The kind-2 branch reads fifth and sixth as the states behind its click actions and
        // fourth as the mutable state for the store action. The arguments are therefore stored out
        // of parameter order to line up with those reads.
        this.kind = 2
        this.fifth = firstState
        this.sixth = secondState
        this.fourth = sharedState
        this.first = soundViewModel
        this.second = courseViewModel
        this.third = navHost
    }

    constructor(imageState: State<Any?>, imageTypeState: State<Any?>, profileViewModel: ProfileViewModel, profileActions: ProfileActions, identiconLabel: State<Any?>, profileImageLabel: State<Any?>) {
        // The kind-4 branch reads fifth as the image value, sixth as the ProfileImageType state,
        // third as the identicon label and fourth as the profile image label, so this mapping must
        // stay in step with it.
        this.kind = 4
        this.fifth = imageState
        this.sixth = imageTypeState
        this.first = profileViewModel
        this.second = profileActions
        this.third = identiconLabel
        this.fourth = profileImageLabel
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
        // Serves kinds without a typed constructor, such as 0, 3 and the BoxScope branch. The
        // caller must put each argument in the slot that branch casts it from.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    // Reads the current dimensions, falling back to the standard preset.
    private fun resolveDimensions(composer: ComposerImpl): Dimensions {
        // The read is wrapped in a replaceable group with its own key. When
        // DimensionLocals.localDimensions provides nothing, standardDimensions from
        // DimensionPresets is used instead, so callers always get a non-null Dimensions.
        composer.startReplaceableGroup(-1723223274)
        var dimensions = composer.consume(DimensionLocals.localDimensions) as Dimensions?
        if (dimensions == null) {
            SizeClass.SMALL
            dimensions = DimensionPresets.standardDimensions
        }
        composer.endReplaceableGroup()
        return dimensions
    }

    /**
     * Each branch first casts scope to the receiver it renders in and composerParam to Composer.
     * Invoking a kind from a host with a different scope type therefore throws before anything is
     * emitted.
     */
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 builds the phone-number login flow. It wraps view-model methods and
                // popBackStack as references and remembers three actions, then hands them all to
                // ComposeComponents.navigationHost.
                val animatedVisibilityScope = scope as AnimatedVisibilityScope
                val composer = composerParam as Composer
                (changedParam as Number).toInt()
                val secondState = this.sixth as State<Any?>
                val firstState = this.fifth as State<Any?>
                val loginState = this.first as LoginScreenState
                val viewModel = this.second as PhoneNumberViewModel
                // Each reference is built from its target, that target's class, the method name
                // and its JVM signature. These references are created anew on every run of this
                // branch.
                val navigateToMainScreen = NoArgReference(0, viewModel, PhoneNumberViewModel::class.java, "navigateToMainScreen",
                    "navigateToMainScreen()V", 0, 1)
                val popBackStack = BoundReference(0, this.third as NavController, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 11)
                val composerImpl = composer as ComposerImpl
                // Each remember block opens a replaceable group and checks whether its input state
                // changed. It builds a new action only when that state changed or nothing is
                // stored yet (Composer.Empty); otherwise it reuses the stored action, so the
                // callback stays the same object across recompositions.
                composerImpl.startReplaceableGroup(-1856978445)
                val sharedState = this.fourth as MutableState<Any?>
                val changed = composerImpl.changed(sharedState)
                var rememberedDispatch = composerImpl.rememberedValue()
                if (changed || rememberedDispatch == Composer.Empty) {
                    // The ActionLambda is built over the sharedState from the fourth slot, so a
                    // new one is stored only when changed reports a different sharedState.
                    rememberedDispatch = ActionLambda(sharedState, 10)
                    composerImpl.updateRememberedValue(rememberedDispatch)
                }
                val dispatchAction = rememberedDispatch as Function0<*>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-1856977259)
                // firstState and secondState each get their own ClearWordAction, built with the
                // numbers 4 and 5. Each one is rebuilt only when its own state is reported
                // changed.
                val changed2 = composerImpl.changed(firstState)
                var rememberedFirst = composerImpl.rememberedValue()
                if (changed2 || rememberedFirst == Composer.Empty) {
                    rememberedFirst = ClearWordAction(firstState, 4)
                    composerImpl.updateRememberedValue(rememberedFirst)
                }
                val firstStateAction = rememberedFirst as Function0<*>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-1856975450)
                val changed4 = composerImpl.changed(secondState)
                var rememberedSecond = composerImpl.rememberedValue()
                if (changed4 || rememberedSecond == Composer.Empty) {
                    rememberedSecond = ClearWordAction(secondState, 5)
                    composerImpl.updateRememberedValue(rememberedSecond)
                }
                val secondStateAction = rememberedSecond as Function0<*>
                composerImpl.endReplaceableGroup()
                // navigationHost receives the two references and three remembered actions built
                // above, three more view-model references built inline, and 0 as its flags.
                ComposeComponents.navigationHost(loginState, navigateToMainScreen, popBackStack, dispatchAction, firstStateAction, secondStateAction,
                    BoundReference(0, viewModel, PhoneNumberViewModel::class.java, "requestMobileNumberToken",
                        "requestMobileNumberToken()Lkotlinx/coroutines/Job;", 8, 12),
                    TwoArgReference(2, viewModel, PhoneNumberViewModel::class.java, "setMobileNumber",
                        "setMobileNumber(Lcom/melritia/shiva/enums/ui/PhoneNumbers;Lkotlin/jvm/functions/Function0;)V",
                        0, 1),
                    SingleArgReference(1, viewModel, PhoneNumberViewModel::class.java, "setSmsToken",
                        "setSmsToken(Lcom/melritia/shiva/enums/ui/PhoneNumbers;)Lkotlinx/coroutines/Job;", 8, 2),
                    composerImpl, 0)
                return
            }
            1 -> {
                // Kind 1 lays out a row holding the progress bar with its label and then the
                // status row. Both the row size and the spacing come from the current dimensions.
                val animatedVisibilityScope2 = scope as AnimatedVisibilityScope
                val composer2 = composerParam as Composer
                (changedParam as Number).toInt()
                val composerImpl2 = composer2 as ComposerImpl
                // mediaButtonBig and generalPadding are each read through resolveDimensions, so
                // each read opens and closes its own replaceable group.
                val modifier = androidx.compose.foundation.layout.d_2.f(Modifier, resolveDimensions(composerImpl2).mediaButtonBig)

                val generalPadding = resolveDimensions(composerImpl2).generalPadding
                val arrangement = B.i_2(generalPadding, false, null)
                val verticalAlignment = p0.c_2.l
                val switchLambda = this.first as SwitchLambda
                val onResult = this.second as Function1<*, *>
                val dispatcher = this.fourth as LambdaDispatcher
                val navController = this.third as NavController
                val prizeFlyAction = this.fifth as PrizeFlyAction
                val playUiState = this.sixth as PlayUiState
                // The measure policy is built from the arrangement and vertical alignment above.
                // It has to exist before the node is emitted, because it is written into the node
                // right after creation.
                val measurePolicy = B.r0_2.a(arrangement, verticalAlignment, composer2, 48)

                // Emits the row's layout node: measure policy, locals, key hash and modifier.
                val hash = c0.b_2.s(composer2).hashCode()
                val localMap = composerImpl2.currentCompositionLocalMap
                val composedModifier = composer2.materialize(modifier)
                val nodeFactory = O0.j_2.b
                // startReusableNode pairs with the endNode after the children. While inserting, a
                // new node is created from nodeFactory; otherwise the existing node is reused.
                composerImpl2.startReusableNode()
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeFactory)
                } else {
                    composerImpl2.useNode()
                }

                c0.b_2.A(composer2, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer2, O0.j_2.e, localMap)
                val setter = O0.j_2.g
                // The hash is written only while inserting or when the value remembered at this
                // position differs from it. This avoids rewriting it on every recomposition.
                if (composerImpl2.inserting || composerImpl2.rememberedValue() != hash) {
                    r1.w_2.v(hash, composerImpl2, hash, setter)
                }

                c0.b_2.A(composer2, O0.j_2.d, composedModifier)

                // Children emitted between the node start and endNode become children of this row.
                // progressBarWithLabel receives switchLambda, a SwitchLambda built over
                // navController and prizeFlyAction, a PlayStateLambda over playUiState, and
                // onResult.
                AppUtils.progressBarWithLabel(switchLambda, SwitchLambda(8, navController, prizeFlyAction), PlayStateLambda(playUiState, 2), onResult, composer2, 0)

                // The status row comes after the progress bar inside the same row and uses the
                // dispatcher from the fourth slot.
                AppUtils.renderStatusRow(dispatcher, composer2, 0)
                // Closes the node opened by startReusableNode; every start needs this matching
                // end.
                composerImpl2.endNode()
                return
            }
            2 -> {
                // Kind 2 lays out a full-size column holding an action card and then a speaking
                // item. All of its handlers are built from the six slots.
                val animatedVisibilityScope3 = scope as AnimatedVisibilityScope
                val composer3 = composerParam as Composer
                (changedParam as Number).toInt()

                val fillMaxSize = Modifier.fillMaxSize(1.0f)
                B.k_2.a
                val composerImpl3 = composer3 as ComposerImpl

                // The spacing between the column's children comes from courseProgressWidth in the
                // current dimensions.
                val columnArrangement = B.k_2.g(resolveDimensions(composerImpl3).courseProgressWidth)
                // h2 backs the home, courses, Google login and dialog content, t142 backs profile
                // and dismiss, and t132 is the mutable state passed to the store action.
                val h2 = this.fifth as State<Any?>
                val t142 = this.sixth as State<Any?>
                val t132 = this.fourth as MutableState<Any?>
                val soundViewModel = this.first as SoundViewModel
                val courseViewModel = this.second as CourseViewModel
                val navHost = this.third as NavHostController
                val measurePolicy2 = B.y_2.a(columnArrangement, p0.c_2.m, composer3, 0)

                // Emits the column's layout node: measure policy, locals, key hash and modifier.
                val hash2 = c0.b_2.s(composer3).hashCode()
                val localMap2 = composerImpl3.currentCompositionLocalMap
                val composedModifier2 = composer3.materialize(fillMaxSize)
                val nodeFactory2 = O0.j_2.b
                composerImpl3.startReusableNode()
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(nodeFactory2)
                } else {
                    composerImpl3.useNode()
                }

                c0.b_2.A(composer3, O0.j_2.f, measurePolicy2)
                c0.b_2.A(composer3, O0.j_2.e, localMap2)
                val setter2 = O0.j_2.g
                if (composerImpl3.inserting || composerImpl3.rememberedValue() != hash2) {
                    r1.w_2.v(hash2, composerImpl3, hash2, setter2)
                }
                c0.b_2.A(composer3, O0.j_2.d, composedModifier2)

                val fillWidth = A1.c_2.I(Modifier, 1.0f)
                val cardModifier = androidx.compose.foundation.layout.a.m(fillWidth, resolveDimensions(composerImpl3).generalPadding, 0.0f, 2)

                // onHomeClick and onCoursesClick both depend only on h2, so both are rebuilt when
                // h2 changes. Each one keeps its own group key, so the two stored actions stay
                // separate.
                composerImpl3.startReplaceableGroup(-418087927)
                val changedHome = composerImpl3.changed(h2)
                var rememberedHome = composerImpl3.rememberedValue()
                if (changedHome || rememberedHome == Composer.Empty) {
                    rememberedHome = ClearWordAction(h2, 23)
                    composerImpl3.updateRememberedValue(rememberedHome)
                }
                val onHomeClick = rememberedHome as Function0<*>
                composerImpl3.endReplaceableGroup()

                composerImpl3.startReplaceableGroup(-418085746)
                val changedCourses = composerImpl3.changed(h2)
                var rememberedCourses = composerImpl3.rememberedValue()
                if (changedCourses || rememberedCourses == Composer.Empty) {
                    rememberedCourses = ClearWordAction(h2, 24)
                    composerImpl3.updateRememberedValue(rememberedCourses)
                }
                val onCoursesClick = rememberedCourses as Function0<*>
                composerImpl3.endReplaceableGroup()

                composerImpl3.startReplaceableGroup(-418080566)
                val changedProfile = composerImpl3.changed(t142)
                var rememberedProfile = composerImpl3.rememberedValue()
                if (changedProfile || rememberedProfile == Composer.Empty) {
                    rememberedProfile = ClearWordAction(t142, 25)
                    composerImpl3.updateRememberedValue(rememberedProfile)
                }
                val onProfileClick = rememberedProfile as Function0<*>
                // A new StateLambda over t132 is built only when O0.A_2.r yields Composer.Empty.
                // Unlike the other actions, there is no changed check on t132 here.
                var rememberedStore = O0.A_2.r(-418083285, composerImpl3, false)
                if (rememberedStore == Composer.Empty) {
                    rememberedStore = StateLambda(t132, 6)
                    composerImpl3.updateRememberedValue(rememberedStore)
                }
                val onStoreClick = rememberedStore as Function0<*>
                composerImpl3.endReplaceableGroup()

                // onProgressClick wraps soundViewModel directly and is built on every run of this
                // branch rather than remembered.
                val onProgressClick = DictationEngine(soundViewModel, 7)

                composerImpl3.startReplaceableGroup(-418090075)
                val changedLogin = composerImpl3.changed(h2)
                var rememberedLogin = composerImpl3.rememberedValue()
                if (changedLogin || rememberedLogin == Composer.Empty) {
                    rememberedLogin = ClearWordAction(h2, 26)
                    composerImpl3.updateRememberedValue(rememberedLogin)
                }
                val onGoogleLoginClick = rememberedLogin as Function0<*>
                composerImpl3.endReplaceableGroup()
                // renderActionCard takes its handlers in this order: home, courses, profile,
                // store, progress, then Google login. Swapping two arguments would wire the wrong
                // action to a button without any error.
                CourseComponents.renderActionCard(cardModifier, onHomeClick, onCoursesClick, onProfileClick, onStoreClick, onProgressClick, onGoogleLoginClick, composer3, 24576)

                composerImpl3.startReplaceableGroup(-418071830)
                val changedDismiss = composerImpl3.changed(t142)
                var rememberedDismiss = composerImpl3.rememberedValue()
                if (changedDismiss || rememberedDismiss == Composer.Empty) {
                    rememberedDismiss = ClearWordAction(t142, 27)
                    composerImpl3.updateRememberedValue(rememberedDismiss)
                }
                val onLessonTypeDismiss = rememberedDismiss as Function0<*>
                composerImpl3.endReplaceableGroup()
                // dialogCard and sectionCard are the results of k0.h.d, each with its own key,
                // over a ScreenContentLambda and a DialogContainer built from h2, courseViewModel
                // and navHost. renderSpeakingItem receives them together with the dismiss action.
                val dialogCard = k0.h.d(-1771708708, ScreenContentLambda(h2, courseViewModel, navHost, 17), composer3)
                val sectionCard = k0.h.d(-411238469, DialogContainer(h2, navHost, 2), composer3)
                CourseComponents.renderSpeakingItem(onLessonTypeDismiss, dialogCard, sectionCard, composer3, 432)
                // Closes the column node after both children have been emitted inside it.
                composerImpl3.endNode()
                return
            }
            3 -> {
                // Kind 3 renders inside a RowScope: a course header with the four actions from
                // first through fourth, then a header card taking fifth and the DictationEngine in
                // sixth.
                val headerScope = scope as RowScope
                val composer4 = composerParam as Composer
                val num = (changedParam as Number).toInt()
                // Adds the receiver's changed flag to the dirty bits when the caller left it unknown.
                val dirty = if ((num and 14) == 0) {
                    // Example: with num = 0 and a receiver the composer reports unchanged, dirty
                    // becomes 0 or 2 = 2; with a changed receiver it becomes 4.
                    num or (if ((composer4 as ComposerImpl).changed(headerScope)) 4 else 2)
                } else {
                    num
                }
                // The body is skipped only when the masked bits equal exactly 18 and the composer
                // is skipping. With dirty = 2 from the example, 2 and 91 is 2, not 18, so the body
                // runs.
                if ((dirty and 91) != 18 || !(composer4 as ComposerImpl).skipping) {
                    // The header modifier is derived from the RowScope receiver, so it applies
                    // only within this row.
                    val composerHeaderModifier = headerScope.a(Modifier, 1.0f, true)
                    CourseComponents.renderCourseHeader(
                        0,
                        composer4,
                        this.first as Function0<*>,
                        this.second as Function0<*>,
                        this.third as Function0<*>,
                        this.fourth as Function0<*>,
                        composerHeaderModifier
                    )

                    // The card starts from 0.8 of the available height before the further
                    // arguments are applied.
                    val composerFractionModifier = androidx.compose.foundation.layout.a.c(
                        Modifier.fillMaxHeight(0.8f), 1.0f, true
                    )
                    CourseComponents.renderHeaderCard(
                        this.fifth as Function0<*>,
                        this.sixth as DictationEngine,
                        composerFractionModifier,
                        composer4,
                        384
                    )
                    return
                }
                // When the body is skipped, skipToGroupEnd moves the composer past this group's
                // stored content so later groups stay aligned.
                composer4.skipToGroupEnd()
                return
            }
            4 -> {
                // Kind 4 renders a lazy list item. It emits a column holding the profile image
                // entry, then a nested row with two setting entries, one for the identicon and one
                // for the profile image.
                val itemScope = scope as LazyItemScope
                val composer5 = composerParam as Composer
                val num2 = (changedParam as Number).toInt()
                // The body is skipped only when num2 masked by 81 equals 16 and the composer is
                // skipping. For example, num2 = 16 gives 16 and 81 = 16, so a skipping composer
                // jumps to the group end.
                if ((num2 and 81) != 16 || !(composer5 as ComposerImpl).skipping) {
                    val modifier2111 = Modifier.fillMaxWidth(1.0f)
                    // Sizes in this branch come from ImageUtils.resolveSize rather than
                    // resolveDimensions; itemSpacing uses courseProgressWidth.
                    val itemSpacing = ImageUtils.resolveSize(composer5).courseProgressWidth
                    val columnArrangement2 = B.i_2(itemSpacing, false, null)
                    val imageUri = this.fifth as State<Any?>
                    val bitmapProvider = this.sixth as State<Any?>
                    val sheetActions = this.first as ProfileViewModel
                    val headerActions = this.second as ProfileActions
                    val onAvatarClick = this.third as State<Any?>
                    val fillProfileLambda = this.fourth as State<Any?>
                    val measurePolicy3 = B.y_2.a(columnArrangement2, p0.c_2.m, composer5, 0)

                    // Emits the column's layout node: measure policy, locals, key hash and modifier.
                    val hash3 = c0.b_2.s(composer5).hashCode()
                    val composerImpl5 = composer5 as ComposerImpl
                    val currentCompositionLocalScope3 = composerImpl5.currentCompositionLocalMap
                    val composedModifier3 = composer5.materialize(modifier2111)
                    val nodeFactory3 = O0.j_2.b
                    composerImpl5.startReusableNode()
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(nodeFactory3)
                    } else {
                        composerImpl5.useNode()
                    }

                    val setMeasurePolicy = O0.j_2.f
                    c0.b_2.A(composer5, setMeasurePolicy, measurePolicy3)
                    val setCompositionLocals = O0.j_2.e
                    c0.b_2.A(composer5, setCompositionLocals, currentCompositionLocalScope3)
                    val setter3 = O0.j_2.g
                    if (composerImpl5.inserting || composerImpl5.rememberedValue() != hash3) {
                        r1.w_2.v(hash3, composerImpl5, hash3, setter3)
                    }
                    val setModifier = O0.j_2.d
                    c0.b_2.A(composer5, setModifier, composedModifier3)

                    // The drawable follows the current ProfileImageType: PROFILE_IMAGE selects
                    // compose_screen_lambda_27e and any other type selects
                    // compose_screen_lambda_1cf. A sixth-slot value that is not a ProfileImageType
                    // throws on the cast.
                    val imageValue = imageUri.value
                    val imageType = bitmapProvider.value as ProfileImageType
                    UiUtilsKt.renderDictationItem(
                        imageValue,
                        if (imageType == ProfileImageType.PROFILE_IMAGE) R.drawable.compose_screen_lambda_27e else R.drawable.compose_screen_lambda_1cf,
                        ActionInvoker(sheetActions, headerActions, bitmapProvider, 0), composer5, 64
                    )

                    val correctModifierWithPadding = androidx.compose.foundation.layout.a.m(
                        Modifier.fillMaxWidth(1.0f), ImageUtils.resolveSize(composer5).generalPadding, 0.0f, 2
                    )
                    val rowSpacing = ImageUtils.resolveSize(composer5).courseProgressWidth
                    val horizontalAlignment = p0.c_2.n
                    // The nested row reuses nodeFactory3 and the setters fetched for the column,
                    // because both nodes are set up through the same operations.
                    val rowMeasurePolicy = B.r0_2.a(B.i_2(rowSpacing, false, B.c_2(horizontalAlignment, 1)), p0.c_2.j, composer5, 0)

                    // Emits the row's layout node.
                    val rowHash = c0.b_2.s(composer5).hashCode()
                    val composableModifier2 = composerImpl5.currentCompositionLocalMap
                    val modifierSection2 = composer5.materialize(correctModifierWithPadding)
                    composerImpl5.startReusableNode()
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(nodeFactory3)
                    } else {
                        composerImpl5.useNode()
                    }

                    c0.b_2.A(composer5, setMeasurePolicy, rowMeasurePolicy)
                    c0.b_2.A(composer5, setCompositionLocals, composableModifier2)
                    if (composerImpl5.inserting || composerImpl5.rememberedValue() != rowHash) {
                        r1.w_2.v(rowHash, composerImpl5, rowHash, setter3)
                    }
                    c0.b_2.A(composer5, setModifier, modifierSection2)

                    // An entry is marked selected only when the type matches it, so the two
                    // entries are never both selected. The first entry's label is cast to a
                    // non-null String, which throws on null or on any other type.
                    // AvatarTypeSelector with 0 or 1 supplies each entry's action.
                    UiUtilsKt.renderSettingList((bitmapProvider.value as ProfileImageType) == ProfileImageType.IDENTICON, onAvatarClick.value as String, AvatarTypeSelector(sheetActions, 0), composer5, 0)
                    UiUtilsKt.renderSettingList((bitmapProvider.value as ProfileImageType) == ProfileImageType.PROFILE_IMAGE, fillProfileLambda.value, AvatarTypeSelector(sheetActions, 1), composer5, 64)
                    // The first endNode closes the row and the second closes the column, in
                    // reverse order of opening; dropping either would leave the nodes unbalanced.
                    composerImpl5.endNode()
                    composerImpl5.endNode()
                    return
                }
                composer5.skipToGroupEnd()
                return
            }
            else -> {
                // Any kind other than 0 to 4 renders the dictation challenge in a BoxScope,
                // passing all six slots to DalteNo.showChallenge in order.
                val sheetScope = scope as BoxScope
                val composer6 = composerParam as Composer
                val num3 = (changedParam as Number).toInt()
                // This uses the same skip test as kind 4: the body runs unless the masked flags
                // equal 16 and the composer is skipping.
                if ((num3 and 81) != 16 || !(composer6 as ComposerImpl).skipping) {
                    DalteNo.showChallenge(
                        this.first as DictationWordState,
                        this.second as String,
                        this.third as List<*>,
                        this.fourth as K.o0,
                        this.fifth as DictationCallbacks,
                        this.sixth as SelectedDictateWord,
                        composer6,
                        262656
                    )
                    return
                }
                composer6.skipToGroupEnd()
                return
            }
        }
    }
}
