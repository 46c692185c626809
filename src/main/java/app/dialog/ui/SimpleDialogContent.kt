/*
 * Provides the composable bodies for a simple dialog screen as one Function2 of Composer and
 * changed flags, and kind picks which body runs. Kind 0 draws a centered, clickable box holding a
 * confirmation dialog built from a SimpleDialogUiState. Kind 1 draws a top bar titled from a
 * ScreenUiState. Kind 2 draws weighted action buttons. Any other kind draws a full-size column
 * with a top bar above a content container. Kinds 0 and 1 cast uiState.value and throw
 * ClassCastException if it holds another type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dialog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import layout.ColumnPolicies.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import app.compose.runtime.ComposableLambdaKt.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.ui.util.stringResource
import androidx.navigation.NavController
import app.R
import app.di.NavigationCallback
import app.common.AppTopBar
import app.content.StateContent
import app.dialog.confirmationDialog
import app.layout.ContentContainer
import app.navigation.NavigationAction
import app.state.ScreenUiState
import app.ui.actions.StateAction
import app.widgets.ActionButtons
import kotlin.jvm.functions.Function2

class SimpleDialogContent(
    private val kind: Int,
    private val navController: NavController,
    private val uiState: State<*>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped when the flags report no change and the composer allows
                // skipping. For example, changed 6 gives 6 and 0xb = 2, so it may skip, while
                // changed 3 gives 3 and recomposes. Every kind below opens with the same test.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This cast throws if uiState holds anything other than a SimpleDialogUiState.
                    val value = uiState.value as SimpleDialogUiState
                    composer.startReplaceGroup(2009507508)
                    val title = value.title
                    val description = value.description
                    val icon = value.icon
                    // All three fields must be non-null. If any is null, the replace group stays
                    // empty and nothing is drawn, which is the case for the all-null state the
                    // view model starts with.
                    if (icon != null && description != null && title != null) {
                        composer.startReplaceGroup(374911103)
                        // One MutableInteractionSource is remembered for this position.
                        // Composer.Empty marks the first composition; after that the stored
                        // instance is reused, so click handling keeps its state across
                        // recompositions.
                        var interactionSource = composer.rememberedValue()
                        if (interactionSource == Composer.Empty) {
                            interactionSource = MutableInteractionSource()
                            composer.updateRememberedValue(interactionSource)
                        }
                        composer.endReplaceGroup()
                        // Because indication is null, clicks on the box run NavigationAction with
                        // no visual feedback.
                        val modifier = Modifier.clickable(
                            interactionSource = interactionSource as MutableInteractionSource,
                            indication = null,
                            onClick = NavigationAction(navController, 6)
                        )
                        // Centered box layout node emitted directly through the composer
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        // The key hash, composition locals and materialized modifier are gathered
                        // before the node starts, then written into it by the Updater calls below.
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(modifier)
                        val factory = ComposeUiNode.Constructor
                        // startReusableNode must come before createNode or useNode. On first
                        // insertion a new node is built from the factory; on recomposition the
                        // existing node is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Updater.set applies a value only on insertion or when it differs from
                        // the value last set, so these four writes do little on recomposition.
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // The dialog is composed as the box's child, so it must sit between
                        // startReusableNode and endNode. It shows only an OK button, and a dismiss
                        // request pops the back stack.
                        confirmationDialog(
                            icon = icon,
                            title = title,
                            description = description,
                            confirmButtonLabelText = R.string.ok_button,
                            dismissButtonLabelText = null,
                            dialogImageContentDescriptionId = null,
                            dialogPadding = true,
                            onDismissRequest = { navController.popBackStack() },
                            onConfirmButtonClicked = null,
                            composer, changed = 1572864, mask0 = 304
                        )
                        // This must pair with startReusableNode above; it closes the box node
                        // after its child.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title comes from a ScreenUiState, and the back arrow pops the back stack
                    // directly.
                    AppTopBar(
                        null, null, null, (uiState.value as ScreenUiState).title, false, false, 0.0f, 0.0f, 0.0f,
                        R.drawable.ic_arrow_back_light, null, navController::popBackStack, composer,
                        0, 0, 7159
                    )
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (!(3.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 3.0 with fill set to true gives the action buttons that share of
                    // the parent's free space and makes them fill it.
                    val element = LayoutWeightElement(3.0f, true)
                    composer.startReplaceGroup(-996265148)
                    // composer.changed is true when a different State instance arrives. In that
                    // case the StateAction is rebuilt; otherwise the remembered one is reused.
                    val stateChanged = composer.changed(uiState)
                    var stateAction = composer.rememberedValue()
                    if (stateChanged || stateAction == Composer.Empty) {
                        stateAction = StateAction(uiState, 29)
                        composer.updateRememberedValue(stateAction)
                    }
                    composer.endReplaceGroup()
                    // navController is cast to NavHostController for the callback, so this kind
                    // needs that subclass or it throws.
                    ActionButtons(
                        element,
                        stateAction as () -> Any?,
                        NavigationCallback(navController as androidx.navigation.NavHostController, 3),
                        composer,
                        0
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the available size, stacking children from the top and
                    // aligning them to the start.
                    val modifier = Modifier.fillMaxSize()
                    // Column layout node emitted directly through the composer
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The title is a string resource, and the back arrow runs NavigationAction
                    // instead of popping the back stack directly.
                    AppTopBar(
                        null, null, null, stringResource(R.string.simple_dialog_content_32c, composer, 0), false, false, 0.0f, 0.0f, 0.0f,
                        R.drawable.ic_arrow_back_light, null, NavigationAction(navController, 14), composer,
                        0, 0, 7159
                    )
                    // rememberComposableLambda keeps one lambda instance at this key and updates
                    // its body, so ContentContainer gets a stable parameter across recompositions.
                    ContentContainer(
                        rememberComposableLambda(1408426400, true, StateContent(uiState, 9), composer, 0),
                        composer,
                        6
                    )
                    // This closes the column opened above, whose children are the top bar and the
                    // container.
                    composer.endNode()
                }
            }
        }
    }
}
