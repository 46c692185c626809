// Library internals that app.compose.util.ComposeUtils held, moved out of it unchanged as members of this holder:
// constraintlayout-compose's MotionLayout core (two motionLayoutCore forms and updateWithForcedIfNoUserChange, on its
// motion/measure internals under the names the tree gives them), kotlinx.coroutines' awaitClose (on its channel and
// CancellableContinuation internals), emoji2's default-config lookup (createDefaultEmojiConfig) and the lazy layouts'
// main-axis size (getMainAxisSize), and foundation's drag-and-drop hit test (isWithinBounds, on its DragAndDropNode
// internals copied as dragdrop.DragTargetNode). The real libraries serve them and nothing in the app calls them, so they stay in the
// holding folder (library internals).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.util
import app.theme.*

import app.theme.*
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.LocalView
import badge.PulsingBadgeContent
import badge.PulsingBadgeRestarter
import callbacks.ResumeOnClose
import card.CountBannerRestarter
import channels.ClosableChannel
import channels.ProducerChannelScope
import checks.Preconditions
import checks.Requirements
import compat.SignatureHelper
import debug.ViewBounds
import dimens.DimensionDefaults
import app.lesson.state.Dimensions
import emoji.FontRequestConfig
import emoji.FontRequestLoader
import emoji.SignatureHelper28
import font.FontWeights
import fonts.FontRequest
import gestures.LayoutAxis
import graphics.ColorValue
import graphics.GraphicsDefaults
import java.util.Arrays
import java.util.Collections
import jobs.CancellableSuspension
import jobs.JobKey
import json.JsonParseException
import json.TransitionParser
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableLambdas
import app.ui.compose.BoxLayout
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import lazy.LazyItemInfo
import markup.Highlighter
import material.TextViews
import androidx.compose.material.Typography
import material.TypographyLocals
import measure.ContentLambda
import measure.Layouts
import motion.ConstraintSetSpec
import motion.ContentScope
import motion.DebugDrawer
import motion.ForcedUpdateRestarter
import motion.InvalidationPolicy
import motion.JsonTransition
import motion.MotionCoreRestarter
import motion.MotionLayoutState
import motion.MotionMeasurePolicy
import motion.MotionMeasurer
import motion.MotionScene
import motion.NodeUpdates
import motion.SceneRestarter
import motion.TransitionSpec
import node.NodeCoordinator
import node.NodeSetters
import node.Nodes
import node.ValueRef
import platform.Locals
import resources.Painters
import resources.Strings
import runtime.ComposeNodes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LongState
import runtime.RememberMarkers
import runtime.StateHolder
import runtime.Tracing
import semantics.Semantics
import semantics.SemanticsBlock
import shapes.RoundShapes
import support.MotionFactoryLambda
import text.TextStyleSpec
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.ThemeLocals
import theme.WindowSize
import tracing.TraceCounters
import dragdrop.DragTargetNode
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import uikit.Clipping
import uikit.Widgets
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

object ComposeUtilsLibraryCopies {

        /**
         * Runs a MotionLayout between two constraint sets. It keeps a progress state in step with
         * the progress argument and lets motionState force a progress value. It rebuilds the
         * transition's start and end states when start, end or transition change. Content is laid
         * out through a multi-content layout measured by MotionMeasurePolicy. Remembered values
         * are read by position, so the rememberedValue calls below must run in the same order on
         * every composition.
         */
        @JvmStatic
        fun motionLayoutCore(
            start: ConstraintSetSpec,
            end: ConstraintSetSpec,
            transition: TransitionSpec?,
            progress: Float,
            motionState: MotionLayoutState?,
            showBounds: Boolean,
            showPaths: Boolean,
            showKeyPositions: Boolean,
            modifier: Modifier,
            contentTracker: StateHolder,
            compositionSource: ValueRef<*>,
            invalidationPolicy: InvalidationPolicy,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            var layoutModifier = modifier
            val impl = composer as Composer
            impl.startRestartGroup(-657259923)
            // Each parameter has its own bit range in changed. A range the caller already filled
            // is kept; otherwise the parameter is compared and marked with the higher value when
            // changed or the lower when not, such as 4 or 2 for start.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(start)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changed(end)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.changed(transition)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changed(progress)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                // When bit 0x8000 of changed is set, motionState is compared by instance rather
                // than by equality.
                dirty = dirty or if (if ((0x8000 and changed) == 0) impl.changed(motionState) else impl.changedInstance(motionState)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (impl.changed(257)) 131072 else 65536
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or if (impl.changed(showBounds)) 1048576 else 524288
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (impl.changed(showPaths)) 8388608 else 4194304
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or if (impl.changed(showKeyPositions)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or if (impl.changed(modifier)) 536870912 else 268435456
            }
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (impl.changed(contentTracker)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or if (if ((changed1 and 0x40) == 0) impl.changed(compositionSource) else impl.changedInstance(compositionSource)) 32 else 16
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or if (impl.changedInstance(invalidationPolicy)) 256 else 128
            }
            // content is compared by instance, and dirty2 merges that result into the second flag
            // word.
            val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (impl.changedInstance(content)) 2048 else 1024) else dirty1
            // The body is skipped only if both flag words show every checked parameter unchanged
            // and the composer can skip.
            if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    Tracing.begin("androidx.constraintlayout.compose.MotionLayoutCore (MotionLayout.kt:575)")
                }
                // Shifting the flags 9 bits right moves motionState's bits (0xe000) to 0x70, the
                // slot updateWithForcedIfNoUserChange reads for its second parameter.
                val shifted = dirty shr 9
                if (isTraceInProgress()) {
                    Tracing.begin("androidx.constraintlayout.compose.createAndUpdateMotionProgress (MotionLayout.kt:1038)")
                }
                // The progress state is remembered once and starts from the first progress
                // argument.
                var cachedProgress = impl.rememberedValue()
                val empty = RememberMarkers.EMPTY
                if (cachedProgress === empty) {
                    cachedProgress = FloatState(progress)
                    impl.updateRememberedValue(cachedProgress)
                }
                val progressState = cachedProgress as FloatState
                var cachedLast = impl.rememberedValue()
                if (cachedLast === empty) {
                    val ref = Ref.FloatRef()
                    cachedLast = ref
                    ref.element = progress
                    impl.updateRememberedValue(cachedLast)
                }
                val lastProgress = cachedLast as Ref.FloatRef
                // The state is overwritten only when the progress argument itself differs from the
                // last pass. A value set elsewhere on progressState, such as a forced progress,
                // therefore survives recompositions that pass the same progress.
                if (lastProgress.element != progress) {
                    lastProgress.element = progress
                    progressState.setFloatValue(progress)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Anything that is not a JsonTransition, null included, falls back to
                // JsonTransition.DEFAULT here.
                var jsonTransition: JsonTransition? = if (transition is JsonTransition) transition else null
                if (jsonTransition == null) {
                    jsonTransition = JsonTransition.DEFAULT
                }
                var cachedCounter = impl.rememberedValue()
                if (cachedCounter === empty) {
                    cachedCounter = LongState(0L)
                    impl.updateRememberedValue(cachedCounter)
                }
                val counter = cachedCounter as LongState
                // Reading the counter during composition subscribes this group to it; the same
                // state is handed to motionState as its progress tracker.
                counter.longValue()
                if (motionState != null) {
                    motionState.progressTracker = counter
                }
                // Runs after progressState exists and before layout, so a forced progress lands in
                // the state the measure policy reads.
                updateWithForcedIfNoUserChange(progressState, motionState, impl, shifted and 0x70)
                val density = impl.consume(Locals.density) as Density
                val layoutDirection = impl.consume(Locals.layoutDirection) as LayoutDirection
                // The measurer and the content scope are each created once per slot; the measurer
                // keeps the density from its first creation.
                var cachedMeasurer = impl.rememberedValue()
                if (cachedMeasurer === empty) {
                    cachedMeasurer = MotionMeasurer(density)
                    impl.updateRememberedValue(cachedMeasurer)
                }
                val measurer = cachedMeasurer as MotionMeasurer
                var cachedScope = impl.rememberedValue()
                if (cachedScope === empty) {
                    cachedScope = ContentScope()
                    impl.updateRememberedValue(cachedScope)
                }
                val contentScope = cachedScope as ContentScope
                // needsInit is set when transition (bits 0x380 equal to 256), start (0xe equal to
                // 4) or end (0x70 equal to 32) reported a change; a new start alone makes it 1.
                val needsInit = (if ((dirty and 0x380) == 256) 1 else 0) or
                    ((if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0))
                var initialized = impl.rememberedValue()
                // Rebuilding also happens on the first pass, when nothing is remembered yet.
                if (needsInit != 0 || initialized === empty) {
                    val currentProgress = progressState.floatValue()
                    val root = measurer.root
                    val motionTransition = measurer.transition
                    // Clearing states and placeables first keeps data from an earlier start or end
                    // out of the rebuilt transition.
                    motionTransition.states.clear()
                    measurer.placeables.clear()
                    val layoutState = measurer.state
                    layoutState.isLtr = !(layoutDirection == LayoutDirection.Rtl)
                    val noMeasurables: List<Nothing> = emptyList()
                    // start is applied with no measurables and recorded as state 0, then end the
                    // same way as state 1. Each updateFrom must follow its own apply, because it
                    // reads the root that apply just laid out.
                    start.applyTo(layoutState, noMeasurables)
                    start.applyToTransition(motionTransition, 0)
                    layoutState.apply(root)
                    motionTransition.updateFrom(root, 0)
                    end.applyTo(layoutState, noMeasurables)
                    end.applyToTransition(motionTransition, 1)
                    layoutState.apply(root)
                    motionTransition.updateFrom(root, 1)
                    // Positions the rebuilt transition at the current progress before the JSON is
                    // parsed over it.
                    motionTransition.interpolate(currentProgress, 0, 0)
                    // A JSON parse failure is logged and swallowed, so the transition keeps its
                    // start and end states and initialization is still marked done.
                    try {
                        TransitionParser.parse(jsonTransition.json, motionTransition)
                    } catch (e: JsonParseException) {
                        Log.e("CML", "Error parsing JSON $e")
                    }
                    initialized = true
                    impl.updateRememberedValue(initialized)
                }
                impl.startReplaceGroup(-487866413)
                impl.end(false)
                // The measure policy shares the progress state and measurer used above, so
                // measurement follows both the caller's and the forced progress.
                val measurePolicy = MotionMeasurePolicy(
                    contentTracker, measurer, start, end, jsonTransition, progressState, compositionSource, invalidationPolicy
                )
                measurer.motionState = motionState
                if (motionState != null) {
                    System.nanoTime()
                }
                // debugMode is 3 whenever motionState is present and 0 otherwise, and in both
                // cases the showBounds, showPaths and showKeyPositions arguments decide what is
                // drawn.
                val debugMode = if (motionState != null) 3 else 0
                val forcedScale = measurer.forcedScaleFactor
                var drawBounds: Boolean
                var drawPaths: Boolean
                var drawKeyPositions: Boolean
                if (debugMode != 0 && debugMode != 3) {
                    drawKeyPositions = debugMode == 2
                    drawBounds = drawKeyPositions
                    drawPaths = drawBounds
                } else {
                    drawBounds = showBounds
                    drawPaths = showPaths
                    drawKeyPositions = showKeyPositions
                }
                impl.startReplaceGroup(-487808243)
                // On API 30 and above, the view's show-layout-bounds setting turns bound drawing
                // on regardless of showBounds.
                val layoutBoundsShown = Build.VERSION.SDK_INT >= 30 &&
                    ViewBounds.isShowingLayoutBounds(impl.consume(LocalView) as View)
                impl.end(false)
                if (layoutBoundsShown) {
                    drawBounds = true
                }
                // A NaN forcedScaleFactor means no scaling; any other value scales the original
                // modifier.
                if (!forcedScale.isNaN()) {
                    layoutModifier = ScaleModifiers.scale(modifier, forcedScale)
                }
                // The debug drawer is attached only when at least one of the three draw flags is
                // on.
                val drawModifier = if (drawBounds || drawKeyPositions || drawPaths) {
                    androidx.compose.ui.draw.a.a(layoutModifier, DebugDrawer(measurer, drawBounds, drawPaths, drawKeyPositions))
                } else {
                    layoutModifier
                }
                val transitionOrDefault = transition ?: JsonTransition.DEFAULT
                // A null transition becomes JsonTransition.DEFAULT for the composed motion
                // modifier, while any other transition is passed as it is.
                val motionModifier = Modifiers.composedWith(drawModifier, MotionFactoryLambda(measurer, transitionOrDefault, progressState, 1))
                val measurerChanged = impl.changedInstance(measurer)
                var cachedSemantics = impl.rememberedValue()
                // The semantics block is rebuilt when the measurer instance changes, or on first
                // use.
                if (measurerChanged || cachedSemantics === empty) {
                    cachedSemantics = SemanticsBlock(measurer, 27)
                    impl.updateRememberedValue(cachedSemantics)
                }
                // Content is remembered under a fixed key together with the content scope, then
                // laid out by the motion measure policy with semantics built from the measurer.
                Layouts.multiContentLayout(
                    Semantics.semantics(motionModifier, false, cachedSemantics as SemanticsBlock),
                    ComposableLambdas.rememberLambda(1008059664, ContentLambda(8, content, contentScope), impl),
                    measurePolicy,
                    impl,
                    48
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter replays the full call with the original arguments and both flag
                // words.
                scope.block = MotionCoreRestarter(
                    start, end, transition, progress, motionState, showBounds, showPaths, showKeyPositions, modifier,
                    contentTracker, compositionSource, invalidationPolicy, content, changed, changed1
                )
            }
        }

        /**
         * Looks up the scene's transition named "default" and the constraint sets it names, then
         * delegates to the full motionLayoutCore with motionState null and all debug drawing off.
         * Start and end names come from the transition's "from" and "to" fields, falling back to
         * "start" and "end"; a transition whose "from" is "a" reads constraintSets["a"]. If either
         * set is missing, nothing is laid out.
         */
        @JvmStatic
        fun motionLayoutCore(
            scene: MotionScene,
            progress: Float,
            modifier: Modifier,
            contentTracker: StateHolder,
            compositionSource: ValueRef<*>,
            invalidationPolicy: InvalidationPolicy,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1160212844)
            val dirtyBase = changed or (if (impl.changed(progress)) 32 else 16) or
                (if (impl.changed("default")) 256 else 128) or (if (impl.changed(257)) 2048 else 1024)
            val dirty = dirtyBase or (if (impl.changed(0)) 16384 else 8192) or
                (if (impl.changedInstance(compositionSource)) 8388608 else 4194304) or
                (if (impl.changedInstance(invalidationPolicy)) 67108864 else 33554432)
            if ((0x12492493 and dirty) == 306783378 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    Tracing.begin("androidx.constraintlayout.compose.MotionLayoutCore (MotionLayout.kt:521)")
                }
                val nameChanged = (dirty and 0x380) == 256
                var cachedTransition = impl.rememberedValue()
                val empty = RememberMarkers.EMPTY
                // The transition lookup is cached and redone only when its slot reports a change
                // or nothing is remembered yet.
                if (nameChanged || cachedTransition === empty) {
                    cachedTransition = scene.transitions["default"] as TransitionSpec?
                    impl.updateRememberedValue(cachedTransition)
                }
                val transition = cachedTransition as TransitionSpec?
                val startChanged = impl.changed(transition)
                // The start and end sets are looked up again only when the cached transition
                // differs from the previous pass.
                var cachedStart = impl.rememberedValue()
                if (startChanged || cachedStart === empty) {
                    var startName = "start"
                    if (transition != null) {
                        // Transitions found here are treated as JsonTransition, so any other type
                        // makes this cast throw.
                        val from = (transition as JsonTransition).json.stringOrNull("from")
                        if (from != null) {
                            startName = from
                        }
                    }
                    cachedStart = scene.constraintSets[startName] as ConstraintSetSpec?
                    impl.updateRememberedValue(cachedStart)
                }
                val start = cachedStart as ConstraintSetSpec?
                val endChanged = impl.changed(transition)
                var cachedEnd = impl.rememberedValue()
                if (endChanged || cachedEnd === empty) {
                    var endName = "end"
                    if (transition != null) {
                        val to = (transition as JsonTransition).json.stringOrNull("to")
                        if (to != null) {
                            endName = to
                        }
                    }
                    cachedEnd = scene.constraintSets[endName] as ConstraintSetSpec?
                    impl.updateRememberedValue(cachedEnd)
                }
                val end = cachedEnd as ConstraintSetSpec?
                if (start == null || end == null) {
                    // With a missing start or end set, this path ends the trace and the restart
                    // group itself and returns before the shared exit below; the restarter still
                    // lets the call run again on recomposition.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.block = SceneRestarter(scene, progress, modifier, contentTracker, compositionSource, invalidationPolicy, content, changed, 0)
                    }
                    return
                }
                // Shifting the flags 18 bits right moves compositionSource's bits to 0x70 and
                // invalidationPolicy's to 0x380, their slots in the full overload's second flag
                // word; progress's bits are shifted left 6 into its slot in the first word.
                val shifted = dirty shr 18
                motionLayoutCore(
                    start, end, transition, progress, null, false, false, false, modifier, contentTracker,
                    compositionSource, invalidationPolicy, content, impl,
                    ((dirty shl 6) and 0x71c00) or 0x30000000,
                    (shifted and 0x380) or ((shifted and 0x70) or 0x46) or 0xc00
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SceneRestarter(scene, progress, modifier, contentTracker, compositionSource, invalidationPolicy, content, changed, 1)
            }
        }

        /**
         * Applies motionState's forced progress to progressState only while the caller's progress
         * has not moved since the previous pass; a change by the caller clears the forced value
         * instead. For example, previous 0.3, current 0.3 and forced 0.8 set the state to 0.8. The
         * next pass reads 0.8, which differs from the recorded 0.3, so resetForcedProgress runs
         * and the forced value applies once.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateWithForcedIfNoUserChange(
            progressState: FloatState,
            motionState: MotionLayoutState?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1501096015)
            val dirty = if ((changed and 6) == 0) {
                (if (impl.changed(progressState)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x30) == 0) {
                dirty or (if (if ((changed and 0x40) == 0) impl.changed(motionState) else impl.changedInstance(motionState)) 32 else 16)
            } else {
                dirty
            }
            // Skips only if the low bit is clear and both parameters read unchanged: 2 for
            // progressState plus 16 for motionState gives 18.
            if ((dirtyAll and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    Tracing.begin("androidx.constraintlayout.compose.UpdateWithForcedIfNoUserChange (MotionLayout.kt:1011)")
                }
                // Without a motion state there is nothing to force, and this early return must end
                // the trace and the restart group itself.
                if (motionState == null) {
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.block = ForcedUpdateRestarter(progressState, motionState, changed, 0)
                    }
                    return
                }
                val current = progressState.floatValue()
                // The previous value is remembered once, seeded with the first pass's progress so
                // that pass counts as unchanged.
                var cached = impl.rememberedValue()
                if (cached === RememberMarkers.EMPTY) {
                    val ref = ValueRef<Float>()
                    cached = ref
                    ref.value = current
                    impl.updateRememberedValue(cached)
                }
                val previous = cached as ValueRef<Float>
                // A NaN forcedProgress means nothing is forced, which leads to the reset branch.
                if (!motionState.forcedProgress.isNaN() && (previous.value as Float?) == current) {
                    progressState.setFloatValue(motionState.forcedProgress)
                } else {
                    motionState.resetForcedProgress()
                }
                // Records the value read before any forced value above. The next pass compares against
                // the caller-visible value.
                previous.value = current
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ForcedUpdateRestarter(progressState, motionState, changed, 1)
            }
        }

        /** Suspends until the producer channel is closed, then runs [block]. */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerChannelScope, block: () -> Unit) {
            // Only the producer's own coroutine may wait: the job in its context must be the scope
            // itself, otherwise this throws before suspending.
            if (coroutineContext[JobKey.KEY] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspends until the close handler registered on the channel resumes the
                // continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = CancellableSuspension(1, continuation.intercepted())
                    cancellable.initCancellability()
                    (scope as ClosableChannel).invokeOnClose(ResumeOnClose(cancellable, 8))
                    cancellable.result()
                }
            } finally {
                // block runs in finally, so it runs both after a normal close and when the wait
                // ends with an exception.
                block()
            }
        }

        @JvmStatic
        fun createDefaultEmojiConfig(context: Context): FontRequestConfig? {
            // On API 28 and above, a different signature helper reads the provider package's
            // signatures.
            val helper: SignatureHelper = if (Build.VERSION.SDK_INT >= 28) SignatureHelper28() else SignatureHelper()
            val packageManager = context.packageManager
            // A missing package manager fails here with the given message.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Queries the content providers that answer the emoji font load action.
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var info: ProviderInfo? = null
            // Picks the first provider that belongs to a system app.
            while (true) {
                if (!iterator.hasNext()) {
                    // Reaching the end without a match leaves info null, so no font request is
                    // built.
                    info = null
                    break
                }
                info = iterator.next().providerInfo
                if (info == null) {
                    continue
                }
                val applicationInfo = info.applicationInfo
                // Bit 1 of the flags is ApplicationInfo.FLAG_SYSTEM; providers without application
                // info are passed over.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request: FontRequest? = if (info != null) {
                try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // Every signature of the provider package becomes one certificate in a single
                    // certificate set.
                    val signatures = helper.signatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList(certificates)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that cannot be found during the signature lookup is logged, and no
                    // request is made.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // Returns null when no matching provider or no request exists; otherwise the config
            // loads the font through that request.
            return if (request != null) FontRequestConfig(FontRequestLoader(context, request)) else null
        }

        /**
         * The packed size keeps the width in the high 32 bits and the height in the low 32 bits,
         * so vertical lists read the height and others read the width. For 0x0000006400000032,
         * vertical gives 50 and horizontal gives 100.
         */
        @JvmStatic
        fun getMainAxisSize(item: LazyItemInfo, orientation: LayoutAxis): Int =
            (if (orientation == LayoutAxis.Vertical) {
                item.size and 0xffffffffL
            } else {
                item.size shr 32
            }).toInt()

        @JvmStatic
        fun isWithinBounds(target: DragTargetNode, offset: Long): Boolean {
            // A detached node, or one whose outer coordinator's tail is not attached, is never a
            // hit.
            if (target.node.isAttached) {
                val coordinator = Nodes.requireLayoutNode(target).nodeChain.outer as NodeCoordinator
                if (coordinator.tail.isAttached) {
                    // localToRoot(0) gives the node's top-left in root coordinates, packed as two
                    // float bit patterns with x high and y low.
                    val topLeft = coordinator.localToRoot(0L)
                    val left = Float.fromBits((topLeft shr 32).toInt())
                    val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
                    // target.size packs an integer width high and height low, and offset packs a
                    // float x high and y low.
                    val size = target.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((offset shr 32).toInt())
                    // Edges count as inside. With top-left (10, 20) and size 100 by 50, x from 10
                    // to 110 and y from 20 to 70 hit, so (110, 70) returns true.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((offset and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }
}
