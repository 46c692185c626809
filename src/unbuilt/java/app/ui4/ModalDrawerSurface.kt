/*
 * Composes the body of a modal drawer inside a BoxWithConstraints. It reads the incoming
 * constraints, rejects unbounded width and negates the maximum width into an offset value. It then
 * emits an outer box that carries the anchored-draggable modifier. Inside that box go an inner box
 * holding the main content, a scrim, and a Surface holding the drawer content, sized from the
 * constraints and given offset, padding and semantics modifiers. Every action object is kept in
 * the composer's remembered slots and rebuilt only when its inputs change. Each startNode is
 * paired with a later end(true), and trace start with trace end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4

import app.constraints.ComposeReconciler
import app.content.ContentLambda
import app.draggable.DraggableModifiers
import app.lambdas.CapturingLambda
import app.strings.StringResources
import app.surface.Surfaces
import app.ui.compose.BoxLayouts
import app.ui.drawable.ComposableLambda
import app.ui.drawable.ComposableLambdaKt
import app.ui.util.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.util.Alignment
import app.util.ComposeLocals
import app.util.ComposeNodeSetter
import app.util.ComposeTracing
import androidx.compose.runtime.Composer
import app.util.ComposerCompanion
import app.util.ComposerImpl
import app.util.ComposerKt
import app.util.CoroutineScope
import app.util.DrawerShape
import app.util.ModifierCompanion
import app.util.ModifierComposer
import app.util.Orientation
import app.util.SemanticsModifiers
import app.util.SnapshotMutableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerValue

/**
 * Content of the modal drawer's constraints box: the main content, the scrim and the drawer surface.
 */
class ModalDrawerSurface(
    val drawerState: DrawerState,
    val gesturesEnabled: Boolean,
    val scope: CoroutineScope,
    val scrimColor: Long,
    val shape: DrawerShape,
    val backgroundColor: Long,
    val contentColor: Long,
    val elevation: Float,
    val content: ComposableLambda,
    val drawerContent: (Any?, Any?, Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is the box scope, p2 the composer and p3 an Int bit mask that decides whether this body
     * runs or is skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val column = p1 as BoxWithConstraintsScope
        val composerBase = p2 as Composer
        var mask = (p3 as Number).toInt()
        if ((mask and 6) == 0) {
            // Adds 4 when the scope differs from the remembered one and 2 otherwise, but only when
            // neither of those bits was already set by the caller.
            mask = mask or (if ((composerBase as ComposerImpl).changed(column)) 4 else 2)
        }
        // 0x13 is 19, i.e. 16+2+1. For example, p3 = 16 with an unchanged scope gives a mask of
        // 18, and 18 and 19 is 18, so this is false and the group may be skipped. A changed scope
        // gives 20, and 20 and 19 is 16, so it is true.
        val parametersChanged = (mask and 0x13) != 18
        val flags = mask and 1
        val composer = composerBase as ComposerImpl
        if (composer.shouldExecute(flags, parametersChanged)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("androidx.compose.material.ModalDrawer.<anonymous> (Drawer.kt:464)")
            }
            val constraints = column.b
            // The drawer's hidden position is derived from maxWidth, so an unbounded width fails
            // here, before any node is started.
            if (!Constraints.hasBoundedWidth(constraints)) {
                throw IllegalStateException("Drawer shouldn't have infinite width")
            }
            // For example, a maxWidth of 1080 gives -1080f.
            val lMaxWidth = -Constraints.maxWidth(constraints).toFloat()

            val density = ComposeLocals.localDensity
            val densityNode = composer.consume(density) as Density
            val drawerState = this.drawerState
            // The non-short-circuit or runs all three changed calls on every pass. With || a true
            // first result would skip the later calls.
            val anchorsChanged = composer.changed(drawerState) or composer.changed(densityNode) or composer.changed(lMaxWidth)
            var rememberedDrawerAction = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            // The empty sentinel marks a slot that holds nothing yet, so the action is built on
            // first composition as well as when any input changes.
            if (anchorsChanged || rememberedDrawerAction === empty) {
                rememberedDrawerAction = DrawerAnimationAction(drawerState, densityNode, lMaxWidth)
                composer.updateRememberedValue(rememberedDrawerAction)
            }
            // The remembered action is run as a side effect after composition, not during it.
            ComposerKt.sideEffect(rememberedDrawerAction as () -> Any?, composer)
            val isRtl = composer.consume(ComposeLocals.localLayoutDirection) == LayoutDirection.Rtl
            val draggableState = drawerState.anchoredDraggableState
            val orientation = Orientation.Horizontal
            val outerGesturesEnabled = this.gesturesEnabled
            val modifier = ModifierCompanion.instance
            // isRtl and the gesturesEnabled flag go into the draggable modifier, so swipe
            // direction follows the layout direction.
            val draggableModifier = DraggableModifiers.anchoredDraggable(
                modifier, draggableState, orientation, outerGesturesEnabled, isRtl, 48
            )

            // Outer box holding the draggable area.
            val topStart = Alignment.topStart
            val outerBox = BoxLayouts.rememberBoxMeasurePolicy(topStart, false)
            val outerCurrentCompositeKeyHash = ComposerKt.currentCompositeKeyHash(composer)
            val outerCompositionLocalMap = composer.currentCompositionLocalMap()
            val outerModifier2 = ModifierComposer.materialize(composer, draggableModifier)
            val outerNodeFactory = ComposeNodeSetter.nodeConstructor
            // This outer node stays open until the end(true) near the bottom, so the inner box,
            // the scrim and the surface are all its children.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(outerNodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
            ComposerKt.set(composer, setMeasurePolicy, outerBox)
            val setCompositionLocalMap = ComposeNodeSetter.setCompositionLocalMap
            ComposerKt.set(composer, setCompositionLocalMap, outerCompositionLocalMap)
            val setCompositeKeyHash = ComposeNodeSetter.setCompositeKeyHash
            // The composite key hash is written only when the node is new or the remembered hash
            // differs from the current one.
            if (composer.inserting || composer.rememberedValue() != outerCurrentCompositeKeyHash) {
                ComposeReconciler.applyCompositeKeyHash(
                    outerCurrentCompositeKeyHash, composer, outerCurrentCompositeKeyHash, setCompositeKeyHash
                )
            }
            val setModifier = ComposeNodeSetter.setModifier
            ComposerKt.set(composer, setModifier, outerModifier2)

            // Inner box holding the main content.
            val innerColumn = BoxLayouts.rememberBoxMeasurePolicy(topStart, false)
            val innerCurrentCompositeKeyHash = ComposerKt.currentCompositeKeyHash(composer)
            val innerCompositionLocalMap = composer.currentCompositionLocalMap()
            val innerModifier2 = ModifierComposer.materialize(composer, modifier)
            composer.startNode()
            if (composer.inserting) {
                // The inner box uses the same node constructor as the outer one.
                composer.createNode(outerNodeFactory)
            } else {
                composer.useNode()
            }
            ComposerKt.set(composer, setMeasurePolicy, innerColumn)
            ComposerKt.set(composer, setCompositionLocalMap, innerCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerCurrentCompositeKeyHash) {
                ComposeReconciler.applyCompositeKeyHash(
                    innerCurrentCompositeKeyHash, composer, innerCurrentCompositeKeyHash, setCompositeKeyHash
                )
            }
            ComposerKt.set(composer, setModifier, innerModifier2)
            // The main content is composed inside the inner box, and end(true) on the next line
            // closes that box before the scrim is emitted.
            content.invoke(composer, 0)
            composer.end(true)

            // True only while the draggable state's current value is DrawerValue.Open; this flag
            // is passed to the scrim.
            val gesturesReadEnabled =
                ((drawerState.anchoredDraggableState.currentValueState as SnapshotMutableState).value as DrawerValue) == DrawerValue.Open
            val rememberedGesturesEnabled = this.gesturesEnabled
            // The close action is rebuilt when gesturesEnabled, the drawer state or the coroutine
            // scope instance changes. The scope is compared with changedInstance.
            val closeChanged = composer.changed(rememberedGesturesEnabled) or composer.changed(drawerState)
            val changedScope = scope
            val rememberedSetGesturesEnabled = closeChanged or composer.changedInstance(changedScope)
            var rememberedSetGesturesEnabledValue = composer.rememberedValue()
            if (rememberedSetGesturesEnabled || rememberedSetGesturesEnabledValue === empty) {
                rememberedSetGesturesEnabledValue = DrawerCloseAction(rememberedGesturesEnabled, drawerState, changedScope, 0)
                composer.updateRememberedValue(rememberedSetGesturesEnabledValue)
            }
            val closeAction = rememberedSetGesturesEnabledValue as () -> Any?

            val changedGesturesProbe = composer.changed(lMaxWidth) or composer.changed(drawerState)
            var rememberedGestureProbeAction = composer.rememberedValue()
            if (changedGesturesProbe || rememberedGestureProbeAction === empty) {
                // Keyed on the negated width and the drawer state, the same inputs the scrim
                // receives with it.
                rememberedGestureProbeAction = DrawerPaddingAction(lMaxWidth, drawerState)
                composer.updateRememberedValue(rememberedGestureProbeAction)
            }
            DrawerComposables.scrim(
                gesturesReadEnabled, closeAction, rememberedGestureProbeAction as () -> Any?, scrimColor, composer, 0
            )

            // The string fetched with 0 becomes the label that the semantics lambda below
            // captures.
            val navigationMenu = StringResources.getString(0, composer)
            val sizeDensity = composer.consume(density) as Density
            // Converts the min and max pixel constraints to Dp with the current density, so the
            // drawer surface receives the same bounds as the box.
            val sizeModifier = androidx.compose.foundation.layout.d_2.m(
                modifier,
                sizeDensity.toDp(Constraints.minWidth(constraints)),
                sizeDensity.toDp(Constraints.minHeight(constraints)),
                sizeDensity.toDp(Constraints.maxWidth(constraints)),
                sizeDensity.toDp(Constraints.maxHeight(constraints))
            )
            val offsetChanged = composer.changed(drawerState)
            var rememberedOffset = composer.rememberedValue()
            if (offsetChanged || rememberedOffset === empty) {
                // The offset lambda depends only on the drawer state, so it is rebuilt only when
                // that state object changes.
                rememberedOffset = DrawerOffsetLambda(drawerState, 0)
                composer.updateRememberedValue(rememberedOffset)
            }
            // The sized modifier is first wrapped with the remembered offset lambda, then given
            // endDrawerPadding in the third float argument.
            val paddedModifier = androidx.compose.foundation.layout.a.o(
                androidx.compose.foundation.layout.a.g(sizeModifier, rememberedOffset as (Any?) -> Any?),
                0.0f, 0.0f, DrawerComposables.endDrawerPadding, 0.0f, 11
            )
            // The semantics lambda captures the label, the drawer state and the scope, and is
            // rebuilt when any of them changes.
            val semanticsChanged = composer.changed(navigationMenu) or composer.changed(drawerState) or
                composer.changedInstance(changedScope)
            var rememberedSemantics = composer.rememberedValue()
            if (semanticsChanged || rememberedSemantics === empty) {
                rememberedSemantics = CapturingLambda(navigationMenu, drawerState, changedScope, 21)
                composer.updateRememberedValue(rememberedSemantics)
            }
            val drawerModifier = SemanticsModifiers.semantics(paddedModifier, false, rememberedSemantics as (Any?) -> Any?)
            // drawerContent is wrapped in ContentLambda and remembered under a fixed key, so
            // recomposition reuses the same composable lambda instance.
            val drawerBody = ComposableLambdaKt.rememberComposableLambda(1265707871, ContentLambda(drawerContent, 8), composer)
            // The surface takes the semantics, padding and offset modifier chain along with the
            // shape, colours and elevation given to this class.
            Surfaces.surface(drawerModifier, shape, backgroundColor, contentColor, elevation, drawerBody, composer, 1572864, 16)
            // Closes the outer box opened before the inner box.
            composer.end(true)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            // Taken when shouldExecute declines, leaving the previously composed nodes in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
