/*
 * Draws a full-width column whose child spacing comes from the dimensions composition local, and
 * fills it according to the ordinal of the phone number input state. Ordinal 0 remembers providers
 * for the logged-in and demo flags and passes them, with the callbacks, to G0.c_2 calls. Ordinal 1
 * adds a centred box whose one child is picked by the loading, error, demo and default cases, then
 * a sibling built from content. Any other ordinal throws. Each layout node is opened, given its
 * measure policy, locals, key hash and modifier, and closed by endNode in nested order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.fonts.KozminiUtil
import app.lesson.state.PhoneNumberInputState
import app.lesson.state.DimensionPresets
import com.melritia.shiva.R

class AuthContent(
    val state: PhoneNumberInputState,
    val isLoggedIn: Boolean,
    val isDemo: Boolean,
    val onRetry: () -> Unit,
    val content: (Any?) -> Unit,
    val onResult: (Context, Any?) -> Unit,
    val context: Context,
    val isLoading: Boolean,
    val shouldShowError: () -> Boolean,
    val onDialogAction: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits show nothing is known to differ and the composer allows skipping,
        // the earlier output is kept and the whole group is skipped; otherwise everything below is
        // emitted again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1f)
            composer.startReplaceGroup(-1723223274)
            var consume = composer.consume(KozminiUtil.dimensionsLocal)
            // A null local falls back to standardDimensions, so generalPadding is always
            // available; e.g. a generalPadding of 8 gives 8.dp gaps between the column's children.
            if (consume == null) {
                consume = DimensionPresets.standardDimensions
            }
            composer.endReplaceGroup()
            val columnPolicy = B.y_2.a(
                Arrangement.spacedBy(consume.generalPadding.dp),
                Alignment.CenterHorizontally,
                composer,
                48
            )
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            // Node emission order matters: startReusableNode, then create on first insertion or
            // reuse the existing node, then the Updater sets, and finally the matching endNode at
            // the end of invoke.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Updater.set writes a value only when inserting or when it differs from the last one,
            // so recomposing with the same policy, locals, hash and modifier leaves the node
            // untouched.
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val demo = isDemo
            // Only ordinals 0 and 1 produce children; the else branch closes an empty group before
            // throwing.
            when (state.ordinal) {
                0 -> {
                    val isDemoValue = demo
                    composer.startReplaceGroup(218247138)
                    composer.startReplaceGroup(1946705157)
                    val loggedIn = isLoggedIn
                    val loggedInChanged = composer.changed(loggedIn)
                    var loggedInProvider = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty marks a slot with nothing remembered yet, so the lambda is
                    // built on first composition and rebuilt only when isLoggedIn changes, keeping
                    // the same provider instance otherwise.
                    if (loggedInChanged || loggedInProvider === empty) {
                        loggedInProvider = { loggedIn }
                        composer.updateRememberedValue(loggedInProvider)
                    }
                    val isLoggedInProvider = loggedInProvider as () -> Boolean
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1946707301)
                    val demoChanged = composer.changed(isDemoValue)
                    var demoProvider = composer.rememberedValue()
                    // Same pattern as above, keyed on the demo flag.
                    if (demoChanged || demoProvider === empty) {
                        demoProvider = { isDemoValue }
                        composer.updateRememberedValue(demoProvider)
                    }
                    val isDemoProvider = demoProvider as () -> Boolean
                    composer.endReplaceGroup()
                    G0.c_2.f(isLoggedInProvider, isDemoProvider, onRetry, composer, 0)
                    // onResult is wrapped so each handed-back value is paired with the stored
                    // context.
                    G0.c_2.t(null, { value: Any? -> onResult(context, value) }, composer, 0, 1)
                    composer.endReplaceGroup()
                }
                1 -> {
                    composer.startReplaceGroup(218819181)
                    composer.startReplaceGroup(-1723223274)
                    var boxDimensions = composer.consume(KozminiUtil.dimensionsLocal)
                    if (boxDimensions == null) {
                        boxDimensions = DimensionPresets.standardDimensions
                    }
                    composer.endReplaceGroup()
                    // The box is at least the preset button height tall and spans the full width.
                    val boxModifier = Modifier
                        .defaultMinSize(minHeight = boxDimensions.button.dp)
                        .fillMaxWidth(1f)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                    // Priority is loading, then error, then demo, then the default retry child;
                    // shouldShowError is called only when not loading, and each case has its own
                    // keyed group, so switching cases replaces the child.
                    if (isLoading) {
                        composer.startReplaceGroup(987160898)
                        G0.c_2.w(R.string.auth_content_df, composer, 0)
                        composer.endReplaceGroup()
                    } else if (shouldShowError()) {
                        composer.startReplaceGroup(987163992)
                        G0.c_2.x(onDialogAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (demo) {
                        composer.startReplaceGroup(987166922)
                        G0.c_2.w(R.string.auth_content_3bc, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(987170044)
                        G0.c_2.y(onRetry, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the box, so the next call emits a sibling in the column rather than a
                    // child of the box.
                    composer.endNode()
                    G0.c_2.t(Modifier, content, composer, 6, 0)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(1946702100)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Closes the column node opened before the when.
            composer.endNode()
        }
    }
}
