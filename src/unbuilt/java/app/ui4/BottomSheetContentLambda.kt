/*
 * Supplies the content of several composable slots, picked by variant. Variant 0 animates one
 * snackbar entry in or out inside a box. Variant 1 fills a settings sheet column, variant 2 lays
 * out a padded column with two profile fields and a confirm button, and any other value shows a
 * settings section. The six constructor fields hold different objects in each variant and are cast
 * at the top of that branch, so a mismatched variant throws. Each branch reads remembered values
 * from the composer in a fixed order, and that order must not change between compositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.ui.actions.CallbackHolder
import app.actions.DispatchingCallback
import app.callbacks.SnackbarCallback
import app.common.ExpandableSection
import app.common.SectionDivider
import app.common.SectionTitle
import app.common.SettingsInputField
import app.common.SettingsOptionRow
import app.common.SettingsToggleRow
import app.common.SheetSaveButton
import app.fetch.NavActionHandler
import app.download.UiActionLambda
import app.effects.FadeEffectLambda
import app.layout.ColumnContentLambda
import app.lesson.state.smallDimensions
import app.model.SettingsState
import app.navigation.Navigator
import app.profile.ProfileEditViewModel
import app.profile.ProfileFieldChange
import app.semantics.SemanticsLambda
import app.settings.SettingsViewModel
import app.sheet.SheetActionLambda
import app.sheet.SheetViewModel
import app.state.StateToggleLambda
import app.theme.LocalDimensions
import app.ui6.ShowSection
import app.ui9.SheetConfirmButton
import app.ui9.SheetController
import app.ui9.SheetFooterSpacer
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda for snackbar and bottom sheet content that dispatches on a variant number.
 */
class BottomSheetContentLambda(
    val host: Any?,
    val current: Any?,
    val messages: Any?,
    val scope: Any?,
    val context: Any?,
    val variant: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * value is the slot argument: the content lambda in variant 0, the ColumnScope in variant 1,
     * and unused otherwise. changed carries the caller's change bits, which decide whether a body
     * may be skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val content = value as (Composer, Int) -> Unit
                var flags = changed
                // When the caller left the content's change bits unset, they are worked out by
                // comparing the lambda instance with the one from the previous composition.
                if (flags and 6 == 0) {
                    flags = flags or (if (composer.changedInstance(content)) 4 else 2)
                }
                val label = context as String
                val fadeState = scope as SnackbarFadeState
                val key = host as SnackbarEntry?
                if (composer.shouldExecute(flags and 0x13 != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1, flags, -1, "androidx.compose.material.FadeInFadeOutWithScale.<anonymous>.<anonymous> (SnackbarHost.kt:257)")
                    }
                    // An entry is visible when it equals the current entry. Visible entries fade
                    // in over 150 ms and others fade out over 75 ms.
                    val isVisible = key == current as SnackbarEntry?
                    val duration = if (isVisible) 150 else 75
                    // A delay is only used when another non-null item is on screen
                    val delay = if (isVisible) {
                        val keys = messages as ArrayList<*>
                        val presentKeys = ArrayList<Any>(keys.size)
                        val size = keys.size
                        for (index in 0 until size) {
                            val item = keys[index]
                            if (item != null) {
                                presentKeys.add(item)
                            }
                        }
                        // Example: while an old and a new entry are both listed, two keys are
                        // non-null, so the incoming one waits 75 ms, which matches the outgoing
                        // fade; with only itself listed it starts at once.
                        if (presentKeys.size != 1) 75 else 0
                    } else {
                        0
                    }
                    val fadeSpec = TweenSpec<Float>(duration, delay, LinearEasing)
                    // The finish callback is rebuilt only when the key or fade state instance
                    // changes, so the opacity effect below is not rebuilt without need.
                    val finishChanged = composer.changedInstance(key) or composer.changedInstance(fadeState)
                    var finishValue = composer.rememberedValue()
                    if (finishChanged || finishValue === Composer.Empty) {
                        finishValue = SnackbarCallback(7, key, fadeState)
                        composer.updateRememberedValue(finishValue)
                    }
                    val onAnimationFinish = finishValue as () -> Unit
                    if (isTraceInProgress()) {
                        traceEventStart(-1, 0, -1, "androidx.compose.material.animatedOpacity (SnackbarHost.kt:340)")
                    }
                    var opacityValue = composer.rememberedValue()
                    // The Animatable is created once and keeps its value across recompositions. A
                    // visible entry starts transparent and an outgoing one starts opaque. Later
                    // visibility changes are handled by the effect, not by a new Animatable.
                    if (opacityValue === Composer.Empty) {
                        opacityValue = Animatable(if (!isVisible) 1.0f else 0.0f)
                        composer.updateRememberedValue(opacityValue)
                    }
                    val opacity = opacityValue as Animatable<Float, AnimationVector1D>
                    val opacityChanged = composer.changedInstance(opacity) or composer.changed(isVisible) or
                        composer.changedInstance(fadeSpec) or composer.changed(onAnimationFinish)
                    var opacityEffect = composer.rememberedValue()
                    if (opacityChanged || opacityEffect === Composer.Empty) {
                        // The effect lambda is recreated whenever the animatable, visibility, spec
                        // or finish callback differs, so it always animates toward the current
                        // target with the current timing.
                        opacityEffect = FadeEffectLambda(opacity, isVisible, fadeSpec, onAnimationFinish, null, 5)
                        composer.updateRememberedValue(opacityEffect)
                    }
                    // Keyed on isVisible, the effect restarts, and the running animation is
                    // cancelled, each time visibility flips.
                    LaunchedEffect(isVisible, opacityEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                    val opacityState = opacity.asState()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Scale uses the same duration and delay as opacity but eases with
                    // FastOutSlowInEasing instead of linear easing.
                    val scaleSpec = TweenSpec<Float>(duration, delay, FastOutSlowInEasing)
                    if (isTraceInProgress()) {
                        traceEventStart(-1, 0, -1, "androidx.compose.material.animatedScale (SnackbarHost.kt:350)")
                    }
                    var scaleValue = composer.rememberedValue()
                    if (scaleValue === Composer.Empty) {
                        // A visible entry grows from 0.8 to full size, while an outgoing one
                        // starts at full size. Unlike opacity, the scale effect gets no finish
                        // callback.
                        scaleValue = Animatable(if (!isVisible) 1.0f else 0.8f)
                        composer.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as Animatable<Float, AnimationVector1D>
                    val scaleChanged = composer.changedInstance(scale) or composer.changed(isVisible) or
                        composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect === Composer.Empty) {
                        scaleEffect = ScaleEffectLambda(scale, isVisible, scaleSpec, null, 0)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    LaunchedEffect(isVisible, scaleEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                    val scaleState = scale.asState()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Both animated values are read here, so changes to them recompose this body
                    // and update the layer's scale and alpha.
                    val layerModifier = Modifier.graphicsLayer(
                        scaleX = scaleState.value,
                        scaleY = scaleState.value,
                        alpha = opacityState.value,
                    )
                    // Semantics are remembered per visibility, label and key, so the accessibility
                    // properties follow the entry this box holds.
                    val semanticsChanged = composer.changed(isVisible) or composer.changed(label) or composer.changedInstance(key)
                    var semanticsValue = composer.rememberedValue()
                    if (semanticsChanged || semanticsValue === Composer.Empty) {
                        semanticsValue = SemanticsLambda(isVisible, label, key, 2)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    val boxModifier = layerModifier.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    // The node steps run in this order. The node is started, then created on first
                    // insertion or reused. Next come the measure policy, locals, key hash and
                    // modifier, then the children, and finally the node is ended.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only on insertion or when it differs from the
                    // remembered copy. This check takes one remembered slot of its own in this
                    // group.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content is invoked inside the box node, so whatever it emits becomes
                    // that node's children.
                    content(composer, flags and 0xe)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Variant 1 builds the settings sheet. messages is the sheet view model and
                // current the settings state. scope is a State holding the saving flag, context an
                // Android Context and host the sheet controller.
                val columnScope = value as ColumnScope
                val viewModel = messages as SheetViewModel
                val settings = current as State<*>
                var flags = changed
                if (flags and 0xe == 0) {
                    flags = flags or (if (composer.changed(columnScope)) 4 else 2)
                }
                // When no input changed and the composer allows skipping, the previous output
                // stays and nothing below runs.
                if (flags and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                SectionDivider(0, composer)
                // settings.value is read at each call, so a new SettingsState recomposes these
                // rows. The row callbacks are SheetActionLambda instances that differ only in
                // their number.
                SettingsToggleRow(settings.value as SettingsState, SheetActionLambda(viewModel, 0), SheetActionLambda(viewModel, 1), composer, 8)
                SectionTitle(columnScope, R.string.section_title_3ae, composer, flags and 0xe)
                SettingsOptionRow(settings.value as SettingsState, SheetActionLambda(viewModel, 2), composer, 8)
                SectionDivider(0, composer)
                // The section body is a remembered composable lambda under a fixed key. Its
                // instance stays stable across recompositions and reads the same view model and
                // settings state.
                ExpandableSection(
                    settings.value as SettingsState,
                    rememberComposableLambda(-133065351, true, ColumnContentLambda(23, viewModel, settings), composer, 0),
                    composer,
                    56,
                )
                // isSaving is read from the State at each composition, so the save button follows
                // the saving flag as it changes.
                val isSaving = (scope as State<*>).value as Boolean
                val sheetContext = context as Context
                val controller = host as SheetController
                SheetSaveButton(isSaving, DispatchingCallback(viewModel, sheetContext, controller, 14), controller, composer, 0)
            }
            2 -> {
                // Variant 2 skips when the flags report no change and skipping is allowed. host is
                // the sheet controller, current and scope hold the two field values, and messages
                // is the profile view model.
                if (changed and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-1723223274)
                // LocalDimensions is consumed in its own replace group and falls back to
                // smallDimensions when it gives null. Padding and spacing come from two separate
                // reads.
                val paddingDimensions = composer.consume(LocalDimensions) ?: smallDimensions
                composer.endReplaceGroup()
                val paddedModifier = Modifier.padding(horizontal = paddingDimensions.horizontalPadding)
                composer.startReplaceGroup(-1723223274)
                val spacingDimensions = composer.consume(LocalDimensions) ?: smallDimensions
                composer.endReplaceGroup()
                val arrangement = Arrangement.spacedBy(spacingDimensions.itemSpacing)
                val controller = host as SheetController
                val firstField = current as State<*>
                val viewModel = messages as ProfileEditViewModel
                val secondField = scope as State<*>
                val sheetContext = context as Context
                // The column spaces its children by the item spacing and aligns them to the start.
                val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                val keyHashCode = composer.compositeKeyHashCode
                // The 64-bit key hash is folded into an Int by xoring its high half into its low
                // half. Example: 0x1_0000_0002 gives 2 xor 1, which is 3.
                val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Each field reads its text from its own State and reports edits through
                // ProfileFieldChange, with index 0 for the first field and 1 for the second.
                SettingsInputField(R.string.settings_input_field_14a, R.string.settings_input_field_15d, firstField.value as String, 0, ProfileFieldChange(viewModel, 0), composer, 0, 8)
                SettingsInputField(R.string.settings_input_field_36d, R.string.settings_input_field_15f, secondField.value as String, 2, ProfileFieldChange(viewModel, 1), composer, 0, 0)
                SheetFooterSpacer(0L, composer, 0)
                // endNode closes the column after the confirm button, so every child emitted above
                // belongs to it.
                SheetConfirmButton(DispatchingCallback(viewModel, controller, sheetContext, 25), controller, composer, 0)
                composer.endNode()
            }
            else -> {
                // Any other variant shows the settings section, with host as the view model and
                // current as the MutableState shared by both toggle callbacks. These casts run
                // before the skip check, so wrong types fail even when the body would be skipped.
                val viewModel = host as SettingsViewModel
                val dialogState = current as MutableState<*>
                if (changed and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wraps a reference to the view model's changeDarkMode, which takes a nullable
                // Boolean and returns a Job, for use as the dark-mode callback.
                val darkModeCallback = CallbackHolder(
                    1, viewModel, SettingsViewModel::class.java, "changeDarkMode",
                    "changeDarkMode(Ljava/lang/Boolean;)Lkotlinx/coroutines/Job;", 8, 12,
                )
                // Each toggle callback sits in its own replace group with a distinct key and is
                // rebuilt only when dialogState changes, so the two remembered slots stay apart.
                composer.startReplaceGroup(2095575472)
                val firstChanged = composer.changed(dialogState)
                var firstValue = composer.rememberedValue()
                if (firstChanged || firstValue === Composer.Empty) {
                    firstValue = StateToggleLambda(dialogState, 15)
                    composer.updateRememberedValue(firstValue)
                }
                val systemSettingLive = firstValue as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(2095581127)
                val secondChanged = composer.changed(dialogState)
                var secondValue = composer.rememberedValue()
                if (secondChanged || secondValue === Composer.Empty) {
                    secondValue = StateToggleLambda(dialogState, 16)
                    composer.updateRememberedValue(secondValue)
                }
                val userImage = secondValue as () -> Unit
                composer.endReplaceGroup()
                val contentBox = messages as ContentBox
                val navigator = scope as Navigator
                val navActionHandler = NavActionHandler(navigator, 21)
                val settingsContext = context as Context
                // The argument order matches variant 3 of SwitchingComposableLambda, which also
                // forwards to ShowSection.
                ShowSection(
                    systemSettingLive, userImage, darkModeCallback, contentBox, navActionHandler,
                    UiActionLambda(22, viewModel, settingsContext), composer, 0,
                )
            }
        }
    }
}
