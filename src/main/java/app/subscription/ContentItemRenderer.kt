/*
 * Renders one of two fixed lazy-list items, chosen by kind and exposed as two shared instances in
 * the companion. Kind 0 shows a string resource as a label. Any other kind emits a full-width Box
 * layout node by hand, holding a resource text. The hand-built node follows the composer's node
 * protocol: start a reusable node, create or reuse it, set the measure policy, locals, key hash
 * and modifier, emit the children, then end the node. The file-level suppressions and opt-in allow
 * calls to these internal Compose APIs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.ui6.ComposeUtils
import app.ui6.ComposeHelpers
import com.melritia.shiva.R

class ContentItemRenderer(p: Int) : (LazyItemScope, Composer, Int) -> Unit {

    val kind : Int


    init {
        this.kind = p
    }


    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // skip when nothing changed since the last composition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeHelpers.showStringLabel(
                        R.string.content_item_renderer_96,
                        composer,
                        0
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // full-width box holding a text, emitted as a layout node
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Uses top-start alignment without propagating minimum constraints to the
                    // child.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    // Inserting means first composition, so a new node is created; on
                    // recomposition the node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is remembered and pushed to the node only on insertion or when
                    // it changed, so an unchanged recomposition skips that update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    ComposeUtils.ResourceText(
                        R.string.content_item_renderer_98,
                        composer,
                        0
                    )
                    // Closes the node opened by startReusableNode; the text emitted above becomes
                    // its child.
                    composer.endNode()
                }
            }
        }
    }

    companion object {

        /**
         * These are shared instances, so callers need not allocate a renderer per use: primary
         * shows the label and secondary shows the box.
         */
        val primaryInstance : ContentItemRenderer = ContentItemRenderer(0)


        val secondaryInstance : ContentItemRenderer = ContentItemRenderer(1)


    }

}
