/*
 * Renders one of four screen bodies, chosen by kind, from eight untyped slots. Each public
 * constructor fixes the kind and stores its arguments in the slots in an order that does not
 * always follow its parameter list. The matching branch of invoke casts each slot back, so a slot
 * holding an unrelated type throws a ClassCastException there. Every branch skips its work when
 * the caller reports no change and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui6
import app.theme.*
import c0.*

import android.content.Context
import app.avatar.AvatarState
import app.avatar.ProfileViewModel
import app.billing.Product
import app.challenge.ChallengeSession
import app.challenge.ui.ChallengeScreenKt
import app.course.CourseProgress
import app.insets.ProfileStatusUpdate
import app.lesson.state.DimensionDefaults
import app.lesson.state.Dimensions
import app.avatar.LazyListContent
import app.lessons.ListViewModel
import app.sync2.PurchaseUiState
import app.screens.ProfileScreenKt
import app.screens.SheetAction
import app.screens.SheetDismissAction
import app.speech.state.SpeechUiState
import app.ui.actions.CallbackHolder
import app.download.UiActionLambda
import app.ui.compose2.LocalTypeKt
import app.ui.compose2.ScreenSize
import app.ui4.ActionItem
import com.melritia.shiva.model.content.Challenge
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetScaffoldState

/** Lambda that renders one screen content block; the kind selects the body. */
public class ScreenContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 2 keeps its parameters in order, from state in first through error in eighth.
     */
    constructor(
        state: MutableState<Any?>,
        query: MutableState<Any?>,
        viewModel: ListViewModel,
        launcher: ManagedActivityResultLauncher<Any?, Any?>,
        expanded: MutableState<Any?>,
        selected: MutableState<Any?>,
        loading: MutableState<Any?>,
        error: MutableState<Any?>,
    ) : this(2, state, query, viewModel, launcher, expanded, selected, loading, error)

    /**
     * Kind 1 swaps two parameters: onResult goes to fifth and visibility to sixth.
     */
    constructor(
        challenge: Challenge,
        session: ChallengeSession,
        speechState: SpeechUiState,
        avatarState: AvatarState,
        visibility: MutableState<Any?>,
        onResult: Function1<Any?, Any?>,
        progress: CourseProgress,
        callbacks: CallbackHolder,
    ) : this(1, challenge, session, speechState, avatarState, onResult, visibility, progress, callbacks)

    /**
     * Kind 3 stores statusUpdate in fourth, sheetState in fifth, actionItem in sixth and scope in
     * seventh.
     */
    constructor(
        onBack: Function0<Any?>,
        onEdit: Function0<Any?>,
        viewModel: ProfileViewModel,
        statusUpdate: ProfileStatusUpdate,
        scope: CoroutineScope,
        sheetState: W.l1_2,
        actionItem: ActionItem,
        context: Context,
    ) : this(3, onBack, onEdit, viewModel, statusUpdate, sheetState, actionItem, scope, context)

    /**
     * Kind 0 stores onDismiss in second, onClose in third, product in fourth, onSelect in fifth,
     * loading in sixth, scope in seventh and hostState in eighth.
     */
    constructor(
        uiState: Function0<Any?>,
        product: Product?,
        onSelect: Function1<Any?, Any?>,
        onDismiss: Function0<Any?>,
        loading: MutableState<Any?>,
        scope: CoroutineScope,
        hostState: BottomSheetScaffoldState,
        onClose: Function0<Any?>,
    ) : this(0, uiState, onDismiss, onClose, product, onSelect, loading, scope, hostState)

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val unit = Sb.A_2.a
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val uiState = first as Function0<Any?>
                // Skips when the caller reports no change and the composer can skip.
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // uiState is invoked once per field read, three times in all, so each value comes
                // from a separate call.
                val selectedIndex = (uiState.invoke() as PurchaseUiState).selectedIndex
                val products = (uiState.invoke() as PurchaseUiState).products
                val status = (uiState.invoke() as PurchaseUiState).status
                val loading = (sixth as MutableState<Any?>).value as Boolean
                // A null product gives price 0; otherwise the product's price is passed.
                val product = fourth as Product?
                val price = if (product != null) product.price else 0
                val onSelect = fifth as Function1<Any?, Any?>
                val scope = seventh as CoroutineScope
                val hostState = eighth as BottomSheetScaffoldState
                // Both actions share scope and hostState, but only the fetch action also carries
                // onClose. onDismiss from second goes in as the last callback.
                val launchAction = ScopeLaunchAction(scope, hostState, 3)
                val onClose = third as Function0<Any?>
                PurchaseComposables.purchaseOptions(
                    selectedIndex, products, status, loading, price, onSelect, launchAction,
                    ScopeFetchAction(scope, hostState, onClose, 1), second as Function0<Any?>, composer, 64,
                )
                return unit
            }
            1 -> {
                val composer = o1 as Composer
                // Kinds 1 to 3 apply the same mask to the second argument: a value of 2 or 6 with
                // a skipping composer ends the branch early.
                if (((o2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Slots are cast back to the constructor's parameter order, so visibility from
                // sixth comes before onResult from fifth.
                ChallengeScreenKt.showChallengeContent(
                    first as Challenge, second as ChallengeSession, third as SpeechUiState, fourth as AvatarState,
                    sixth as MutableState<Any?>, fifth as Function1<Any?, Any?>, seventh as CourseProgress, eighth as CallbackHolder,
                    composer, 25096,
                )
                return unit
            }
            2 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = p0.o_2.a.fillMaxSize(1.0F)
                val impl = composer as Composer
                // Dimensions come from LocalDimensions and fall back to DimensionDefaults.standard
                // when none is provided. The local is read twice, once for the padding and once
                // for the gap.
                impl.startReplaceGroup(-1723223274)
                val localDimensions = LocalTypeKt.LocalDimensions
                var dimensions = impl.consume(localDimensions) as Dimensions?
                if (dimensions == null) {
                    val size = ScreenSize.SMALL
                    dimensions = DimensionDefaults.standard
                }
                impl.p(false)
                val spacing = dimensions.spacing
                // The same spacing goes into all four arguments of B.n0_2.
                val padding = B.n0_2(spacing, spacing, spacing, spacing)
                impl.startReplaceGroup(-1723223274)
                var dimensions1 = impl.consume(localDimensions) as Dimensions?
                if (dimensions1 == null) {
                    val size = ScreenSize.SMALL
                    dimensions1 = DimensionDefaults.standard
                }
                impl.p(false)
                // The gap is twice the spacing, for example 8 gives 16, and is passed to B.i_2.
                val gap = dimensions1.spacing * 2
                val arrangement = B.i_2(gap, false, null)
                val alignment = p0.c_2.n
                // LazyListContent gets all eight slots in order, with the mutable states read
                // through the State type.
                F4.f_2.h(
                    modifier, null, padding, arrangement, alignment, null, false, null,
                    LazyListContent(
                        first as State<Any?>, second as State<Any?>, third as ListViewModel, fourth as ManagedActivityResultLauncher<Any?, Any?>,
                        fifth as State<Any?>, sixth as State<Any?>, seventh as State<Any?>, eighth as State<Any?>,
                    ),
                    composer, 196614, 458,
                )
                return unit
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val onBack = first as Function0<Any?>
                val onEdit = second as Function0<Any?>
                val viewModel = third as ProfileViewModel
                val scope = seventh as CoroutineScope
                val sheetState = fifth as W.l1_2
                val actionItem = sixth as ActionItem
                // The primary and secondary actions differ only in their last argument, 0 or 1.
                // None of these actions is remembered, so they and the UiActionLambda below are
                // made anew on each run that is not skipped.
                val primaryAction = SheetAction(scope, sheetState, actionItem, 0)
                val secondaryAction = SheetAction(scope, sheetState, actionItem, 1)
                val dismissAction = SheetDismissAction(scope, sheetState, 1)
                val statusUpdate = fourth as ProfileStatusUpdate
                val context = eighth as Context
                // profileContent receives the callbacks from first and second, the view model, the
                // three sheet actions and statusUpdate from fourth. It also gets a UiActionLambda
                // built from scope, sheetState, viewModel, context and actionItem.
                ProfileScreenKt.profileContent(
                    onBack, onEdit, viewModel, primaryAction, secondaryAction, dismissAction, statusUpdate,
                    UiActionLambda(scope, sheetState, viewModel, context, actionItem, 5), composer, 0,
                )
                return unit
            }
        }
    }
}
