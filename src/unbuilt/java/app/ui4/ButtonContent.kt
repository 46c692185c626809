/*
 * Supplies the two nested content lambdas of a button. The outer one reads the typography from a
 * composition local and provides its button style as the text style around a new kind-0 instance
 * that carries the same padding and content. That inner instance emits one layout node with a
 * minimum size, padding and a centered row policy, then runs the content in row scope. Both skip
 * their work when the changed bits and the composer allow it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle

// Kind 0 lays out the button row; any other kind wraps that row in the button text style.
class ButtonContent(
    @JvmField val padding: PaddingValues,
    @JvmField val content: ComposableLambdaImpl,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the low two bits equal 2, the first argument is false, so the body may be
                // skipped if the composer allows it. Changed values of 0, 1 or 3 make it true, so
                // the body runs. Bit 0 is passed along as the force flag.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Each traceEventStart is paired with a traceEventEnd under the same
                        // check, so the trace sections stay balanced.
                        traceEventStart(
                            -1,
                            -1,
                            -1,
                            "androidx.compose.material.Button.<anonymous>.<anonymous>.<anonymous> (Button.kt:122)"
                        )
                    }
                    val modifier = Modifier
                        .defaultMinSize(ButtonSizes.minWidth, ButtonSizes.minHeight)
                        .padding(this.padding)
                    val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    // The key hash, composition locals and materialized modifier are all read
                    // before the node is started.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the node that endNode closes after the content has run, so the row's
                    // children attach under it.
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only when inserting or when it differs
                    // from the remembered one, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content runs inside the open node, so whatever it emits becomes the
                    // row's children.
                    content.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the node and its children from the previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1,
                            -1,
                            -1,
                            "androidx.compose.material.Button.<anonymous>.<anonymous> (Button.kt:121)"
                        )
                    }
                    // A nested trace section wraps the typography read and is closed before the
                    // outer section.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1,
                            -1,
                            -1,
                            "androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)"
                        )
                    }
                    val typography: TypeStyles = composer.consume(TypeStyleLocals.localTypeStyles)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val buttonStyle: TextStyle = typography.buttonStyle
                    val rowContent = content
                    // The kind-0 instance, handed through k0.h.d, becomes the content that
                    // receives the button style.
                    TextStyleProviders.provideTextStyle(
                        buttonStyle,
                        k0.h.d(165539859, ButtonContent(this.padding, rowContent, 0), composer),
                        composer,
                        48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
