/*
 * Builds the course assistant screen as a full-size column and returns it as a two-argument
 * composable callback. Inside the column it emits a LazyList, then a footer. The list's modifier
 * chain is driven by offsetState and alphaState. Its items come from a CourseItemsContent that is
 * remembered across six states. The footer is shown through androidx.compose.animation.b_2.b using
 * the footerVisible flag of visibilityState, with assistant, actions and courseState passed to its
 * body.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.course2
import runtime.*

import app.assistant.AssistantFooterContent
import app.common.LazyList
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.model.CourseAssistant
import app.theme.DimensionLocals
import app.visuals.graphicsAlpha
import app.visuals.graphicsOffset
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnLayout
import layout.ColumnScopeInstance
import layout.CourseItemsContent
import layout.SpacedAligned
import layout.VerticalAlignmentAdapter
import node.UiNodeOps
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import androidx.compose.runtime.State
import support.NodeHashUpdater
import androidx.compose.ui.Alignment
import ui.ModifierCompanion
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Five of the six MutableState parameters are kept as read-only State fields; only visibilityState
 * keeps its MutableState type.
 */
class CourseAssistantContent(
    courseState: MutableState<*>,
    progressState: MutableState<*>,
    visibilityState: MutableState<*>,
    wordsState: MutableState<*>,
    levelState: MutableState<*>,
    styleState: MutableState<*>,
    offsetState: State<*>,
    alphaState: State<*>,
    assistant: CourseAssistant,
    actions: CourseAssistantActions
) : Function2<Any?, Any?, Any?> {
    @JvmField val courseState: State<*> = courseState
    @JvmField val progressState: State<*> = progressState
    @JvmField val visibilityState: MutableState<*> = visibilityState
    @JvmField val wordsState: State<*> = wordsState
    @JvmField val levelState: State<*> = levelState
    @JvmField val styleState: State<*> = styleState
    @JvmField val offsetState: State<*> = offsetState
    @JvmField val alphaState: State<*> = alphaState
    @JvmField val assistant: CourseAssistant = assistant
    @JvmField val actions: CourseAssistantActions = actions

    /**
     * p1 must be the Composer and p2 a Number of change flags. When the flags masked by 0xb equal
     * 2 and the composer may skip, nothing is emitted. Otherwise the column node opened below
     * stays open until the end(true) near the end of this branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val fullWidth = modifier.fillMaxSize(1.0f)
            val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 6)
            // Column node: emit it and apply policy, locals, key hash and modifier
            val hash = RuntimeHelpers.currentCompositeKeyHash(composer)
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val composerImpl = composer as Composer
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(fullWidth)
            val factory = UiNodeOps.Constructor
            // startReusableNode pairs with the end(true) after the footer. While inserting, a
            // fresh node is built with UiNodeOps.Constructor; otherwise the existing node is
            // reused and only updated below.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            RuntimeHelpers.updateNode(composer, UiNodeOps.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.updateNode(composer, UiNodeOps.SetCompositionLocalMap, localMap)
            val setKeyHash = UiNodeOps.SetCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from it, so an unchanged hash causes no node update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                NodeHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(composer, UiNodeOps.SetModifier, materialized)
            // The states are applied from the inside out: graphicsOffset uses offsetState,
            // graphicsAlpha uses alphaState, and the result is wrapped by d_2.e with 1.0f and then
            // c_2.a. Reading both state values here makes this callback re-run whenever either one
            // changes.
            val listModifier = androidx.compose.animation.c_2.a(
                androidx.compose.foundation.layout.d_2.e(
                    graphicsAlpha(
                        graphicsOffset(modifier, (offsetState.value as Number).toFloat()),
                        (alphaState.value as Number).toFloat()
                    ),
                    1.0f
                )
            )
            // When LocalDimensions supplies null, DimensionPresets.small is used instead, so
            // itemSpacing is always available.
            composerImpl.startReplaceableGroup(-1723223274)
            var dimensions = composerImpl.consume(DimensionLocals.LocalDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            composerImpl.end(false)
            val spacing = dimensions.itemSpacing
            val centerVertically = Alignment.CenterVertically
            // The list items are separated by itemSpacing, and CenterVertically is passed through
            // VerticalAlignmentAdapter into the arrangement.
            val arrangement = SpacedAligned(spacing, false, VerticalAlignmentAdapter(centerVertically, 0))
            val centerHorizontally = Alignment.CenterHorizontally
            // Rebuild the list content only when one of its states changed
            composerImpl.startReplaceableGroup(-405269365)
            // The non-short-circuit or runs every changed() call, so the composer records all six
            // states on each pass. With || the states after the first changed one would not be
            // recorded.
            val anyChanged = composerImpl.changed(courseState) or
                composerImpl.changed(progressState) or
                composerImpl.changed(visibilityState) or
                composerImpl.changed(wordsState) or
                composerImpl.changed(levelState) or
                composerImpl.changed(styleState)
            var remembered = composerImpl.rememberedValue()
            // ComposerCompanion.Empty means nothing has been remembered yet. On the first
            // composition the item content is built even though no state reports a change.
            if (anyChanged || remembered === ComposerCompanion.Empty) {
                val itemsContent = CourseItemsContent(courseState, progressState, visibilityState, wordsState, levelState, styleState, 6)
                composerImpl.updateRememberedValue(itemsContent)
                remembered = itemsContent
            }
            @Suppress("UNCHECKED_CAST")
            val content = remembered as Function1<Any?, Unit>
            composerImpl.end(false)
            LazyList(listModifier, null, null, arrangement, centerHorizontally, null, false, null, content, composer, 196608, 462)
            // visibilityState must hold a SectionVisibility; its footerVisible flag decides
            // whether the footer is shown.
            val footerVisible = (visibilityState.value as SectionVisibility).footerVisible
            // The footer body is remembered under a fixed key through rememberLambda, with
            // AssistantFooterContent tagged 8.
            val footer = ComposableLambdas.rememberLambda(842210255, AssistantFooterContent(assistant, actions, courseState, 8), composer)
            androidx.compose.animation.b_2.b(ColumnScopeInstance, footerVisible, null, null, null, null, footer, composer, 1572870, 30)
            // Closes the column node opened by startReusableNode, after both the list and the
            // footer have been emitted into it.
            composerImpl.end(true)
        }
        return Unit
    }
}
