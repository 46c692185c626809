/*
 * Adapts a composable lambda [content] to a three-argument function, with [variant] choosing how
 * the arguments are passed on. Every branch casts arg2 to Composer. Only variant 0 and the default
 * branch read arg3 as the changed bitmask, and only variant 4 forwards arg1. Variant 1 alone emits
 * its own layout node, composing a sized element and then [content] inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui6
import app.theme.*

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.layout.LocalDimensions
import app.lesson.state.DimensionPresets

// [variant] selects which slot body is rendered around [content].
class ComposableSlot(
    val content: ComposableLambda,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (variant) {
            0 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // The group is skipped when the masked bits equal 16 and the composer allows
                // skipping. With changed = 16, 16 and 0x51 = 16, so the group is skipped. With
                // changed = 17, the result is 17, so content is recomposed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content.invoke(composer, 0)
            }

            1 -> {
                val composer = arg2 as Composer
                val measurePolicy = B.y_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                // The node start, property updates, children and endNode must stay in this order.
                // On first composition a new node is created from the factory; otherwise the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is re-applied only on insertion or when it differs from the
                // remembered value, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                // LocalDimensions may yield null; DimensionPresets.defaultDimensions then supplies
                // the spacing used for the height below.
                composer.startReplaceableGroup(-1723223274)
                var dimensions = composer.consume(LocalDimensions)
                if (dimensions == null) {
                    dimensions = DimensionPresets.defaultDimensions
                }
                composer.endReplaceableGroup()
                B.f_2.d(composer, Modifier.height(dimensions.spacing))
                content.invoke(Modifier, composer, 6)
                composer.endNode()
            }

            // No skip check is made here, and content always receives changed = 0 regardless of
            // arg3.
            2, 3, 6 -> {
                val composer = arg2 as Composer
                content.invoke(composer, 0)
            }

            4 -> {
                val composer = arg2 as Composer
                content.invoke(arg1, composer, 8)
            }

            5 -> {
                val composer = arg2 as Composer
                // Variant 5 supplies ColumnScopeInstance as the receiver and ignores arg1.
                content.invoke(ColumnScopeInstance, composer, 0)
            }

            else -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content.invoke(composer, 0)
            }
        }
    }
}
