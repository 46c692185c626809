/*
 * Composes the bodies of four constraint-based cards inside a Compose composition: a product card
 * with prices and an optional countdown offer banner, a reminder entry, a result card with a
 * status badge, and a profile header with avatar, name and a remaining-subscription badge. One
 * PlanScreenContent object serves as the two-argument content lambda of a layout. invoke receives
 * the Composer and the changed flags, switchIndex picks the branch, and firstArg and secondArg are
 * cast to the types that branch needs. Every branch runs the same steps in the same order: the
 * skip check, a write to visibleState, a snapshot and reset of the shared ConstraintScope,
 * creation of refs, child nodes emitted inside balanced groups, and then onRecomposed when
 * helpersHash changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.purchase2
import app.theme.*
import com.melritia.shiva.R
import runtime.*

import com.melritia.shiva.model.datastore.UserInfo
import composables.ComposableLambdas
import constraint.*
import constraint.InlineConstraintSet
import constraint.KeyHashUpdater
import app.ui.compose.LayoutMeasurer
import dimens.DimensLocals
import dimens.DimensShapes
import dimens.DimensSize
import app.lesson.state.Dimensions
import draw.Clips
import draw.ComposeShortcuts
import font.Weight
import graphics.Colors
import graphics.GraphicsShapes
import images.AsyncImages
import kotlin.jvm.internal.Lambda
import lambdas.SharedLambda
import layout.AlignmentLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import layoutinternals.InlineContent
import layoutinternals.InlineInvalidator
import layoutinternals.InlineMeasurePolicy
import layoutinternals.InlineSemantics
import material.TextComposables
import measure.ContentScales
import androidx.compose.ui.layout.MeasurePolicy
import measure.Layouts
import app.course.Reminder
import model.getOffType
import node.ComposeHelpers
import node.NodeSetters
import platform.PlatformLocals
import api.model.ProductModel
import product.priceWithOff
import profile.ProfileConstraints
import profile.ProfileShapes
import reminders.ReminderConstrainLambda
import reminders.ReminderConstraints
import resources.Painters
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.MutableState
import runtime.SlotMarker
import runtime.Tracing
import semantics.Semantics
import shapes.RoundShapes
import sizes.DefaultDimens
import sizes.Dimens
import status.ResultConstraints
import status.ResultContent
import status.ResultStatus
import strings.StringResources
import style.TextDecorations
import theme.AppTheme
import typography.TextAppearance
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.materialize
import units.ScreenDensity
import app.shiva.core.OfferCountDownTimer
import util.formatPrice
import util.toLocalDigits
import widgets.ProductWidgets
import widgets.ReminderWidgets
import widgets.ToggleWidgets
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.mutableStateOf

/**
 * Content lambda of several ConstraintLayouts; [switchIndex] selects which layout is composed.
 */
class PlanScreenContent(
    val visibleState: MutableState<Unit>,
    val layoutScope: ConstraintScope,
    val onRecomposed: Function0<Unit>,
    val firstArg: Any?,
    val secondArg: Any?,
    val switchIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the reminder variant. The reminder becomes firstArg and onToggle becomes secondArg,
     * and switchIndex is fixed to 1, so invoke takes its reminder branch and casts these two
     * values back to Reminder and SharedLambda.
     */
    constructor(
        visibleState: MutableState<Unit>,
        layoutScope: ConstraintScope,
        onRecomposed: Function0<Unit>,
        reminder: Reminder,
        onToggle: SharedLambda,
        ignoredIndex: Int
    ) : this(visibleState, layoutScope, onRecomposed, reminder, onToggle, 1)

    /**
     * Composes the result card for switchIndex 2. firstArg must be a ResultContent, which supplies
     * the icon and title resources, and secondArg must be a ResultStatus, which chooses between an
     * OK image and a message badge. The method returns Unit both when it skips and when it
     * composes. If the caller passes other types, the casts of p1, p2, firstArg or secondArg throw
     * ClassCastException before anything is emitted.
     */
    private fun composeResult(p1: Any?, p2: Any?): Any? {
        val composerArg = p1 as Composer
        val changedFlags = (p2 as Number).toInt()
        val status = secondArg as ResultStatus
        val content = firstArg as ResultContent
        // This is the usual Compose skip check on the low two bits of the changed flags. The body
        // is skipped only when those bits equal 2 and the composer is also skipping. Example:
        // flags 6 give 6 and 3 = 2, so the pass is skipped if the composer allows it. Flags 1 give
        // 1 and 3 = 1, so the body always composes.
        if ((changedFlags and 3) == 2) {
            val skipComposer = composerArg as Composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return Unit
            }
        }
        // Tracing starts only when a trace is in progress, and the matching traceEventEnd at the
        // end is guarded by the same test. The early skip return happens before this point, so it
        // never leaves a trace section open.
        if (isTraceInProgress()) {
            Tracing.traceStart("androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
        }
        // Unit is written into visibleState on every pass that is not skipped, before any child is
        // emitted or any ref is created.
        visibleState.setValue(Unit)
        val scope = layoutScope
        // helpersHash is read before reset so that the value from before this pass can be compared
        // with the value left after all children are built. If the two differ, onRecomposed is
        // registered near the end of the method.
        val helpersHash = scope.helpersHash
        scope.reset()
        val composer = composerArg as Composer
        // This replace group encloses every child of the card and is closed by the last
        // end(false). Inside it, each startReplaceGroup pairs with an end(false) and each
        // startReusableNode with an end(true). The nesting must stay balanced, or the composer's
        // group structure stops matching the one recorded on earlier passes.
        composer.startReplaceGroup(376654393)
        // createRefs runs on the scope before the three single createRef calls. The three refs
        // then place the icon box, the text column and the status box through constrainAs.
        val refsScope = scope.also { it.createRefs() }
        val imageRef = refsScope.createRef()
        val textRef = refsScope.createRef()
        val statusRef = refsScope.createRef()
        val emptyModifier = EmptyModifier.instance
        // The icon box starts from fillMaxHeight(0.9f) and is then tied to imageRef with the fixed
        // ResultConstraints.image block. That block depends on no other ref, so it is used
        // directly instead of being remembered.
        val imageModifier = constrainAs(
            androidx.compose.foundation.layout.a.c(
                emptyModifier.fillMaxHeight(0.9f),
                1.0f,
                false
            ),
            imageRef,
            ResultConstraints.image
        )
        val center = Alignments.center
        // The icon box centers its single child and is not bound to propagate minimum constraints;
        // the same policy shape is reused for the badge box below.
        val imageBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
        // The layout node takes the 64-bit composite key hash folded into an Int.
        val imageKeyHash = ComposeRuntime.compositeKeyHash(composer)
        val imageHash = (imageKeyHash xor (imageKeyHash ushr 32)).toInt()
        val imageLocals = composer.currentLocalMap()
        val imageMaterialized = composer.materialize(imageModifier)
        // The node factory and the setters are fetched once and reused for every node this card
        // emits.
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        // On the first composition the composer is inserting, so a new layout node is created from
        // the factory. On recomposition the existing node at this position is reused instead,
        // which is why the order of emitted nodes must not change between passes.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        // The measure policy, the local map and the materialized modifier are applied to the
        // current node through setNodeValue, in that order, before the node's children are
        // emitted.
        ComposeRuntime.setNodeValue(composer, setMeasurePolicy, imageBoxPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        ComposeRuntime.setNodeValue(composer, setLocalMap, imageLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is pushed only when inserting or when the remembered hash differs from the
        // freshly folded one. A reused node whose position did not change is left alone.
        if (composer.inserting || composer.rememberedValue() != imageHash) {
            KeyHashUpdater.update(imageHash, composer, imageHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeRuntime.setNodeValue(composer, setModifier, imageMaterialized)
        // The card icon is loaded from content.iconRes and emitted as the only child of the icon
        // box.
        val painter = Painters.painterResource(content.iconRes, composer, 8)
        ComposeShortcuts.image(painter, null, null, 0.0f, null, composer, 48, 124)
        // end(true) closes the icon node opened by startReusableNode. The text column therefore
        // becomes the next sibling rather than a child.
        composer.end(true)
        val end = Alignments.end
        composer.startReplaceGroup(427812646)
        // The text column's constraint block depends on imageRef and statusRef. It is rebuilt only
        // when either ref changes or the slot is still empty. Otherwise the remembered
        // LinkBetweenLambda instance is reused, and constrainAs receives the identical block.
        val textChanged = composer.changed(imageRef) or composer.changed(statusRef)
        var textBlock = composer.rememberedValue()
        if (textChanged || textBlock === ComposerDefaults.empty) {
            textBlock = LinkBetweenLambda(imageRef, statusRef, 1)
            composer.updateRememberedValue(textBlock)
        }
        // The remembered value is cast to a one-argument function. The slot at this position
        // therefore must always hold the constraint block and nothing else.
        val textConstraints = textBlock as Function1<*, *>
        composer.end(false)
        val textModifier = constrainAs(emptyModifier, textRef, textConstraints)
        // The column stacks its children from the top and aligns them to the end edge.
        val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, end, composer, 48)
        val textKeyHash = ComposeRuntime.compositeKeyHash(composer)
        // Example of the fold: a key hash of 0x0000000100000002 shifted right by 32 gives 0x1. The
        // xor gives 0x0000000100000003, and toInt keeps the low 32 bits, which is 3.
        val textHash = (textKeyHash xor (textKeyHash ushr 32)).toInt()
        val textLocals = composer.currentLocalMap()
        val textMaterialized = composer.materialize(textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.setNodeValue(composer, setMeasurePolicy, textColumnPolicy)
        ComposeRuntime.setNodeValue(composer, setLocalMap, textLocals)
        if (composer.inserting || composer.rememberedValue() != textHash) {
            KeyHashUpdater.update(textHash, composer, textHash, setKeyHash)
        }
        ComposeRuntime.setNodeValue(composer, setModifier, textMaterialized)
        // The title comes from content.titleRes and uses the theme title style in the primary
        // color and bold weight. It is the first child of the text column, so it sits above the
        // hint.
        TextComposables.text(
            StringResources.get(content.titleRes, composer),
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            ComposeShortcuts.emphasized(
                TextAppearance.copyWith(
                    AppTheme.typography(composer).title,
                    AppTheme.colors(composer).primary(),
                    0L,
                    Weight.bold,
                    null,
                    0L,
                    null,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    16777210
                ),
                composer
            ),
            composer,
            0,
            0,
            65534
        )
        // The hint is a fixed string resource. It uses the subtitle style with the primary color
        // at 70% alpha and normal weight, so it appears fainter than the title above it.
        val hint = StringResources.get(R.string.get_1d1, composer)
        val subtitleStyle = AppTheme.typography(composer).subtitle
        val fadedColor = Colors.withAlpha(AppTheme.colors(composer).primary(), 0.7f)
        val normalWeight = Weight.normal
        TextComposables.text(
            hint,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            ComposeShortcuts.secondary(
                TextAppearance.copyWith(
                    subtitleStyle,
                    fadedColor,
                    0L,
                    normalWeight,
                    null,
                    0L,
                    null,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    16777210
                ),
                composer
            ),
            composer,
            0,
            0,
            65534
        )
        // This closes the text column node. The status box opened next is again a direct child of
        // the constraint layout.
        composer.end(true)
        // The status box is placed by the fixed ResultConstraints.status block and aligns its
        // content to the top start corner.
        val statusModifier = constrainAs(emptyModifier, statusRef, ResultConstraints.status)
        val statusBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val statusKeyHash = ComposeRuntime.compositeKeyHash(composer)
        val statusHash = (statusKeyHash xor (statusKeyHash ushr 32)).toInt()
        val statusLocals = composer.currentLocalMap()
        val statusMaterialized = composer.materialize(statusModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.setNodeValue(composer, setMeasurePolicy, statusBoxPolicy)
        ComposeRuntime.setNodeValue(composer, setLocalMap, statusLocals)
        if (composer.inserting || composer.rememberedValue() != statusHash) {
            KeyHashUpdater.update(statusHash, composer, statusHash, setKeyHash)
        }
        ComposeRuntime.setNodeValue(composer, setModifier, statusMaterialized)
        // Only ResultStatus.OK shows the image; every other status shows a badge with
        // status.messageRes. Each branch opens its own replace group with a distinct key. When the
        // status switches, the old subtree is replaced instead of its slots being read as the
        // other branch's.
        if (status == ResultStatus.OK) {
            composer.startReplaceGroup(102379919)
            val okPainter = Painters.painterResource(R.drawable.list_item_lambda_1ad, composer, 8)
            composer.startReplaceGroup(-1723223274)
            // The dimension set comes from the DimensLocals composition local. When none is
            // provided, DefaultDimens.small is used, so dimens.large below always has a non-null
            // source. The read sits in a small group of its own.
            var dimens = composer.consume(DimensLocals.local) as Dimens?
            if (dimens == null) {
                val defaultSize = DimensSize.SMALL
                dimens = DefaultDimens.small
            }
            composer.end(false)
            // The OK image is drawn from a fixed drawable, and its modifier is built from
            // dimens.large.
            ComposeShortcuts.image(
                okPainter,
                null,
                androidx.compose.foundation.layout.d_2.k(emptyModifier, dimens.large),
                0.0f,
                null,
                composer,
                48,
                120
            )
            composer.end(false)
        } else {
            // The badge path reads the dimension local twice, each time in a group with the same
            // key and the same small fallback. The first read feeds the badge modifier and the
            // second feeds its padding.
            composer.startReplaceGroup(102676279)
            composer.startReplaceGroup(-1723223274)
            val dimensLocal = DimensLocals.local
            var dimens = composer.consume(dimensLocal) as Dimens?
            if (dimens == null) {
                val defaultSize = DimensSize.SMALL
                dimens = DefaultDimens.small
            }
            composer.end(false)
            // The badge modifier chain starts from dimens.large, clips to DimensShapes.rounded,
            // and then receives the theme's surfaceVariant color with a rectangle shape.
            val badgeModifier = androidx.compose.foundation.a.b(
                Clips.clip(
                    androidx.compose.foundation.layout.d_2.f(emptyModifier, dimens.large),
                    DimensShapes.rounded
                ),
                AppTheme.colors(composer).surfaceVariant(),
                GraphicsShapes.rectangle
            )
            composer.startReplaceGroup(-1723223274)
            var paddingDimens = composer.consume(dimensLocal) as Dimens?
            if (paddingDimens == null) {
                val defaultSize = DimensSize.SMALL
                paddingDimens = DefaultDimens.small
            }
            composer.end(false)
            // The second dimension read supplies paddingDimens.medium, which is applied on top of
            // the clipped and colored badge modifier.
            val paddedBadge = androidx.compose.foundation.layout.a.m(badgeModifier, paddingDimens.medium, 0.0f, 2)
            // The badge box centers the message text inside it.
            val badgeBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val badgeKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val badgeHash = (badgeKeyHash xor (badgeKeyHash ushr 32)).toInt()
            val badgeLocals = composer.currentLocalMap()
            val badgeMaterialized = composer.materialize(paddedBadge)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, badgeBoxPolicy)
            ComposeRuntime.setNodeValue(composer, setLocalMap, badgeLocals)
            if (composer.inserting || composer.rememberedValue() != badgeHash) {
                KeyHashUpdater.update(badgeHash, composer, badgeHash, setKeyHash)
            }
            ComposeRuntime.setNodeValue(composer, setModifier, badgeMaterialized)
            // The message comes from status.messageRes and is drawn in white with the subtitle
            // style and normal weight.
            TextComposables.text(
                StringResources.get(status.messageRes, composer),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ComposeShortcuts.secondary(
                    TextAppearance.copyWith(
                        AppTheme.typography(composer).subtitle,
                        Colors.white,
                        0L,
                        normalWeight,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        16777210
                    ),
                    composer
                ),
                composer,
                0,
                0,
                65534
            )
            // These two calls close the badge node and then the replace group of the non-OK
            // branch, in reverse order of opening.
            composer.end(true)
            composer.end(false)
        }
        // These calls close the status box node, then the outer group opened with the card's first
        // key.
        composer.end(true)
        composer.end(false)
        // When building the children changed the scope's helpersHash, onRecomposed is handed to
        // ComposeRuntime.sideEffect together with the composer. When the hash did not change,
        // nothing is registered on this pass.
        if (scope.helpersHash != helpersHash) {
            ComposeRuntime.sideEffect(onRecomposed, composer)
        }
        // This closes the trace section opened at the start, under the same in-progress test.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Dispatches on switchIndex. Index 0 draws the product card, 1 the reminder card and 2 the
     * result card through composeResult; any other value draws the profile header. Every branch
     * casts p1 to Composer and p2 to the changed flags, and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.switchIndex) {
            0 -> {
                val composerArg = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // The product is required, but the offer may be null. A null offer removes the
                // struck-through price and the banner, and it makes priceWithOff receive a null
                // off type.
                val product = this.firstArg as ProductModel
                val offer = this.secondArg as OfferCountDownTimer?
                if ((changedFlags and 3) == 2) {
                    val skipComposer = composerArg as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (isTraceInProgress()) {
                    Tracing.traceStart("androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
                }
                // visibleState is written and helpersHash is snapshotted before reset, in the same
                // order as in the other branches.
                this.visibleState.setValue(Unit)
                val helpersHash = this.layoutScope.helpersHash
                this.layoutScope.reset()
                val composer = composerArg as Composer
                // This outer group holds every child of the product card and is closed by the last
                // end(false) before the helpers check.
                composer.startReplaceGroup(2130519412)
                // Four refs are created, in order, for the product section, the info column, the
                // price column and the offer banner.
                val refsScope = this.layoutScope.also { it.createRefs() }
                val imageRef = refsScope.createRef()
                val infoRef = refsScope.createRef()
                val priceRef = refsScope.createRef()
                val offerRef = refsScope.createRef()
                // The product section gets its placement from a SharedLambda built from the offer
                // and offerRef. That block is created anew on every pass instead of being
                // remembered.
                ProductWidgets.quizSection(
                    product,
                    constrainAs(EmptyModifier.instance, imageRef, SharedLambda(3, offer, offerRef)),
                    composer,
                    8,
                    4
                )
                composer.startReplaceGroup(-1593828175)
                // The info column is constrained between imageRef and priceRef. Its remembered
                // block is rebuilt only when either ref changes.
                val infoChanged = composer.changed(imageRef) or composer.changed(priceRef)
                var infoBlock = composer.rememberedValue()
                if (infoChanged || infoBlock === ComposerDefaults.empty) {
                    infoBlock = LinkBetweenLambda(imageRef, priceRef, 0)
                    composer.updateRememberedValue(infoBlock)
                }
                val infoConstraints = infoBlock as Function1<*, *>
                composer.end(false)
                val infoModifier = androidx.compose.foundation.layout.a.m(
                    constrainAs(EmptyModifier.instance, infoRef, infoConstraints),
                    Dimensions.current(composer).medium,
                    0.0f,
                    2
                )
                val centerArrangement = Arrangements.center
                // The info column centers its children vertically and aligns them at the start
                // edge.
                val infoColumnPolicy =
                    ColumnPolicies.columnMeasurePolicy(centerArrangement, Alignments.start, composer, 6)
                // The layout node takes the 64-bit composite key hash folded into an Int.
                val infoKeyHash = ComposeRuntime.compositeKeyHash(composer)
                val infoHash = (infoKeyHash xor (infoKeyHash ushr 32)).toInt()
                val infoLocals = composer.currentLocalMap()
                val infoMaterialized = composer.materialize(infoModifier)
                // The factory and setters are fetched once and reused for the info, price, row and
                // banner nodes of this card.
                val nodeFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.setNodeValue(composer, setMeasurePolicy, infoColumnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.setNodeValue(composer, setLocalMap, infoLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != infoHash) {
                    KeyHashUpdater.update(infoHash, composer, infoHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.setNodeValue(composer, setModifier, infoMaterialized)
                // The product title passes through toLocalDigits before display. It uses the title
                // style in the onSurface color and extra-bold weight.
                TextComposables.text(
                    toLocalDigits(product.title),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ComposeShortcuts.emphasized(
                        TextAppearance.copyWith(
                            AppTheme.typography(composer).title,
                            AppTheme.colors(composer).onSurface(),
                            0L,
                            Weight.extraBold,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777210
                        ),
                        composer
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // This group wraps the optional description. A null, empty or whitespace-only
                // description emits nothing, and the group keeps the later slots in place either
                // way. Example: "  " is blank and is skipped, while " a " is shown.
                composer.startReplaceGroup(182307989)
                val description = product.description
                if (description != null && !description.isBlank()) {
                    TextComposables.text(
                        toLocalDigits(product.description),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        ComposeShortcuts.body(
                            TextAppearance.copyWith(
                                AppTheme.typography(composer).caption,
                                0L,
                                0L,
                                Weight.normal,
                                null,
                                0L,
                                null,
                                null,
                                0,
                                0,
                                0L,
                                null,
                                null,
                                16777211
                            ),
                            composer
                        ),
                        composer,
                        0,
                        3120,
                        55294
                    )
                }
                // The first end closes the description group and the second closes the info column
                // node.
                composer.end(false)
                composer.end(true)
                composer.startReplaceGroup(-1593790019)
                // The price column depends only on imageRef, so its LinkLambda is remembered under
                // that single key.
                val priceChanged = composer.changed(imageRef)
                var priceBlock = composer.rememberedValue()
                if (priceChanged || priceBlock === ComposerDefaults.empty) {
                    priceBlock = LinkLambda(imageRef, 0)
                    composer.updateRememberedValue(priceBlock)
                }
                val priceConstraints = priceBlock as Function1<*, *>
                composer.end(false)
                val priceModifier = constrainAs(EmptyModifier.instance, priceRef, priceConstraints)
                val centerHorizontally = Alignments.centerHorizontally
                // The price column centers its children on both axes. The optional struck-through
                // price comes first, followed by a row with the label and the final amount.
                val priceColumnPolicy =
                    ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
                val priceKeyHash = ComposeRuntime.compositeKeyHash(composer)
                val priceHash = (priceKeyHash xor (priceKeyHash ushr 32)).toInt()
                val priceLocals = composer.currentLocalMap()
                val priceMaterialized = composer.materialize(priceModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeValue(composer, setMeasurePolicy, priceColumnPolicy)
                ComposeRuntime.setNodeValue(composer, setLocalMap, priceLocals)
                if (composer.inserting || composer.rememberedValue() != priceHash) {
                    KeyHashUpdater.update(priceHash, composer, priceHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composer, setModifier, priceMaterialized)
                // This group wraps the optional original price, so the row that follows keeps a
                // stable slot position whether or not an offer exists.
                composer.startReplaceGroup(182332815)
                // The original price appears whenever an offer object exists, even when the
                // offer's expiryTime is null. product.price is formatted and then passed through
                // toLocalDigits.
                if (offer != null) {
                    val originalPrice = toLocalDigits(formatPrice(product.price))
                    val originalStyle = AppTheme.typography(composer).title
                    val originalWeight = Weight.medium
                    // The price before the discount is shown struck through.
                    TextComposables.text(
                        originalPrice,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ComposeShortcuts.emphasized(
                            TextAppearance.copyWith(
                                originalStyle,
                                AppTheme.colors(composer).onSurface(),
                                0L,
                                originalWeight,
                                null,
                                0L,
                                TextDecorations.lineThrough,
                                null,
                                1,
                                1,
                                0L,
                                null,
                                null,
                                16674810
                            ),
                            composer
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                }
                composer.end(false)
                // The row spaces its children by the small dimension, uses an arrangement built
                // with centerHorizontally, and aligns its children to the top.
                val spacing = Dimensions.current(composer).small
                val priceRowPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(spacing, false, AlignmentLambda(centerHorizontally, 1)),
                    Alignments.top,
                    composer,
                    0
                )
                val rowKeyHash = ComposeRuntime.compositeKeyHash(composer)
                val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val rowLocals = composer.currentLocalMap()
                // The row carries no modifier of its own, so its place comes only from the
                // enclosing price column.
                val rowMaterialized = composer.materialize(EmptyModifier.instance)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeValue(composer, setMeasurePolicy, priceRowPolicy)
                ComposeRuntime.setNodeValue(composer, setLocalMap, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    KeyHashUpdater.update(rowHash, composer, rowHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composer, setModifier, rowMaterialized)
                // The off type comes from the offer's expiryTime. With no offer, or an offer
                // without expiry, it stays null. priceWithOff then receives the product and that
                // possibly null type, and its result is the amount shown last in the row.
                val discount = offer?.expiryTime
                val offType = if (discount != null) getOffType(discount) else null
                val priceWithOff = priceWithOff(product, offType)
                val label = StringResources.get(R.string.get_482, composer)
                val labelStyle = AppTheme.typography(composer).caption
                val labelWeight = Weight.medium
                // The label before the final price is a fixed caption string in medium weight,
                // colored with the current content color at 70% alpha.
                TextComposables.text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ComposeShortcuts.body(
                        TextAppearance.copyWith(
                            labelStyle,
                            ComposeHelpers.contentColorWithAlpha(composer, 0.7f),
                            0L,
                            labelWeight,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777210
                        ),
                        composer
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // The final amount goes through formatPrice and then toLocalDigits, the same path
                // as the struck-through price. Both numbers therefore appear in one digit form.
                val finalPrice = toLocalDigits(formatPrice(priceWithOff))
                val finalStyle = AppTheme.typography(composer).title
                val finalWeight = Weight.bold
                TextComposables.text(
                    finalPrice,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ComposeShortcuts.emphasized(
                        TextAppearance.copyWith(
                            finalStyle,
                            AppTheme.colors(composer).onSurface(),
                            0L,
                            finalWeight,
                            null,
                            0L,
                            null,
                            null,
                            1,
                            1,
                            0L,
                            null,
                            null,
                            16678906
                        ),
                        composer
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // The two ends close the price row node and then the price column node.
                composer.end(true)
                composer.end(true)
                // This group is opened and closed even when no banner is built, so the helpers
                // check that follows sees the same slot layout on every pass.
                composer.startReplaceGroup(-1593729488)
                // The banner is built only when an offer exists and its display is non-null. An
                // offer whose display is null still shows the struck-through price above but no
                // banner.
                if (offer?.display != null) {
                    val offerModifier = androidx.compose.foundation.layout.a.o(
                        EmptyModifier.instance.fillMaxWidth(1.0f),
                        0.0f,
                        Dimensions.current(composer).medium,
                        0.0f,
                        0.0f,
                        13
                    )
                    composer.startReplaceGroup(-1593724103)
                    // The banner's constraint block depends on imageRef alone and uses a different
                    // LinkLambda variant from the price column's.
                    val offerChanged = composer.changed(imageRef)
                    var offerBlock = composer.rememberedValue()
                    if (offerChanged || offerBlock === ComposerDefaults.empty) {
                        offerBlock = LinkLambda(imageRef, 1)
                        composer.updateRememberedValue(offerBlock)
                    }
                    val offerConstraints = offerBlock as Function1<*, *>
                    composer.end(false)
                    val constrainedOffer = constrainAs(offerModifier, offerRef, offerConstraints)
                    // Inner ConstraintLayout holding the offer banner.
                    composer.startReplaceGroup(-1003410150)
                    composer.startReplaceGroup(212064437)
                    composer.end(false)
                    // Density is read from the platform local but used only when the measurer is
                    // first created. The measurer slot is checked only for emptiness, so later
                    // density changes do not replace the remembered measurer.
                    val density = composer.consume(PlatformLocals.density) as ScreenDensity
                    // The remembered slots that follow are read in a fixed order: measurer, scope,
                    // invalidated flag, constraint set, remeasure trigger, measure policy,
                    // invalidator and semantics. Each rememberedValue call returns the next slot,
                    // so inserting or moving one between them would hand every later read the
                    // wrong object.
                    var measurerSlot = composer.rememberedValue()
                    if (measurerSlot === ComposerDefaults.empty) {
                        measurerSlot = LayoutMeasurer(density)
                        composer.updateRememberedValue(measurerSlot)
                    }
                    val measurer = measurerSlot as LayoutMeasurer
                    var scopeSlot = composer.rememberedValue()
                    if (scopeSlot === ComposerDefaults.empty) {
                        scopeSlot = ConstraintScope()
                        composer.updateRememberedValue(scopeSlot)
                    }
                    val innerScope = scopeSlot as ConstraintScope
                    var invalidatedSlot = composer.rememberedValue()
                    if (invalidatedSlot === ComposerDefaults.empty) {
                        // The invalidated flag starts as false. The measure policy and the
                        // invalidator both receive this same MutableState, so a change made
                        // through one is seen by the other.
                        invalidatedSlot = mutableStateOf(false)
                        composer.updateRememberedValue(invalidatedSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val constraintsInvalidated = invalidatedSlot as MutableState<Boolean>
                    var constraintSetSlot = composer.rememberedValue()
                    if (constraintSetSlot === ComposerDefaults.empty) {
                        // The constraint set is built around the inner scope remembered just
                        // above. The pair is created together on the first pass and kept together
                        // afterwards.
                        constraintSetSlot = InlineConstraintSet(innerScope)
                        composer.updateRememberedValue(constraintSetSlot)
                    }
                    val constraintSet = constraintSetSlot as InlineConstraintSet
                    var remeasureSlot = composer.rememberedValue()
                    if (remeasureSlot === ComposerDefaults.empty) {
                        // This state uses the never-equal policy, so every write of Unit counts as
                        // a change even though the value is always identical.
                        remeasureSlot = ComposeHelpers.rememberState(Unit, SlotMarker.neverEqualPolicy, composer)
                        composer.updateRememberedValue(remeasureSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val remeasureTrigger = remeasureSlot as MutableState<Unit>
                    // The measure policy is rebuilt when the measurer instance changes. Because
                    // the measurer is itself remembered, the first pass creates the policy and
                    // later passes reuse it.
                    val policyChanged = composer.changedInstance(measurer) or composer.changed(257)
                    var policySlot = composer.rememberedValue()
                    if (policyChanged || policySlot === ComposerDefaults.empty) {
                        // The policy receives the remeasure trigger, the measurer, the constraint
                        // set and the invalidated flag, which ties measuring to the same objects
                        // the content and invalidator use.
                        policySlot = InlineMeasurePolicy(
                            remeasureTrigger,
                            measurer,
                            constraintSet,
                            constraintsInvalidated,
                            2
                        )
                        composer.updateRememberedValue(policySlot)
                    }
                    val measurePolicy = policySlot as MeasurePolicy
                    var invalidatorSlot = composer.rememberedValue()
                    if (invalidatorSlot === ComposerDefaults.empty) {
                        // The invalidator shares the invalidated flag and the constraint set with
                        // the policy. It is passed to the inner content as the callback for helper
                        // changes.
                        invalidatorSlot = InlineInvalidator(constraintsInvalidated, constraintSet, 2)
                        composer.updateRememberedValue(invalidatorSlot)
                    }
                    val onHelpersChanged = invalidatorSlot as Function0<*>
                    val semanticsChanged = composer.changedInstance(measurer)
                    var semanticsSlot = composer.rememberedValue()
                    if (semanticsChanged || semanticsSlot === ComposerDefaults.empty) {
                        // Semantics for the inner layout wrap the measurer and are rebuilt only
                        // when the measurer instance changes.
                        semanticsSlot = InlineSemantics(measurer, 2)
                        composer.updateRememberedValue(semanticsSlot)
                    }
                    // The inner layout combines the constrained banner modifier plus semantics, a
                    // content lambda remembered under a fixed key that receives the remeasure
                    // trigger, inner scope, invalidator and offer, and the remembered measure
                    // policy.
                    Layouts.layout(
                        Semantics.semantics(constrainedOffer, false, semanticsSlot as Function1<*, *>),
                        ComposableLambdas.remember(
                            1200550679,
                            InlineContent(remeasureTrigger, innerScope, onHelpersChanged, offer, 1),
                            composer
                        ),
                        measurePolicy,
                        composer,
                        48
                    )
                    // This closes the inner layout's group. The banner's condition group and the
                    // card's outer group close next, whether or not the banner was built.
                    composer.end(false)
                }
                composer.end(false)
                composer.end(false)
                // When the refs and blocks built on this pass changed helpersHash, onRecomposed is
                // registered through sideEffect, as in the other cards.
                if (this.layoutScope.helpersHash != helpersHash) {
                    ComposeRuntime.sideEffect(this.onRecomposed, composer)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            1 -> {
                val composerArg = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // In the reminder card, firstArg is the Reminder and secondArg is the callback
                // handed to the toggle widget as a SharedLambda.
                val reminder = this.firstArg as Reminder
                if ((changedFlags and 3) == 2) {
                    val skipComposer = composerArg as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (isTraceInProgress()) {
                    Tracing.traceStart("androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
                }
                // This is the same order as the other branches: the state write, the helpersHash
                // snapshot, then reset before any ref exists.
                this.visibleState.setValue(Unit)
                val helpersHash = this.layoutScope.helpersHash
                this.layoutScope.reset()
                val composer = composerArg as Composer
                composer.startReplaceGroup(98888315)
                val refsScope = this.layoutScope.also { it.createRefs() }
                // Three refs place the toggle, the days row and the info column, created in that
                // order.
                val toggleRef = refsScope.createRef()
                val daysRef = refsScope.createRef()
                val infoRef = refsScope.createRef()
                // The small spacing is read once here and is used both as a key for the days block
                // and inside that block.
                val spacing = Dimensions.current(composer).small
                // The toggle shows reminder.enable and is placed by the fixed
                // ReminderConstraints.toggle block, so it needs no remembered constraint.
                ToggleWidgets.toggle(
                    reminder.enable,
                    constrainAs(EmptyModifier.instance, toggleRef, ReminderConstraints.toggle),
                    0.0f,
                    this.secondArg as SharedLambda,
                    composer,
                    0,
                    4
                )
                composer.startReplaceGroup(-1659364938)
                // The days block depends on toggleRef and on the spacing value. A change of the
                // small dimension therefore rebuilds it, unlike the blocks keyed only on refs.
                val daysChanged = composer.changed(toggleRef) or composer.changed(spacing)
                var daysBlock = composer.rememberedValue()
                if (daysChanged || daysBlock === ComposerDefaults.empty) {
                    daysBlock = ReminderConstrainLambda(toggleRef, spacing, 0)
                    composer.updateRememberedValue(daysBlock)
                }
                val daysConstraints = daysBlock as Function1<*, *>
                composer.end(false)
                // The days widget receives the whole reminder object together with the remembered
                // placement.
                ReminderWidgets.reminderDays(
                    reminder,
                    constrainAs(EmptyModifier.instance, daysRef, daysConstraints),
                    composer,
                    8
                )
                // The info column's block is keyed only on daysRef and uses a LinkLambda variant
                // distinct from those of the other cards.
                composer.startReplaceGroup(-1659358374)
                val infoChanged = composer.changed(daysRef)
                var infoBlock = composer.rememberedValue()
                if (infoChanged || infoBlock === ComposerDefaults.empty) {
                    infoBlock = LinkLambda(daysRef, 14)
                    composer.updateRememberedValue(infoBlock)
                }
                val infoConstraints = infoBlock as Function1<*, *>
                composer.end(false)
                val infoModifier = constrainAs(EmptyModifier.instance, infoRef, infoConstraints)
                val startArrangement = Arrangements.start
                // The info column spaces its children by the small dimension and aligns them at
                // the start edge.
                val infoColumnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.spacedBy(Dimensions.current(composer).small),
                    Alignments.start,
                    composer,
                    0
                )
                // The layout node takes the 64-bit composite key hash folded into an Int.
                val infoKeyHash = ComposeRuntime.compositeKeyHash(composer)
                val infoHash = (infoKeyHash xor (infoKeyHash ushr 32)).toInt()
                val infoLocals = composer.currentLocalMap()
                val infoMaterialized = composer.materialize(infoModifier)
                val nodeFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.setNodeValue(composer, setMeasurePolicy, infoColumnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.setNodeValue(composer, setLocalMap, infoLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != infoHash) {
                    KeyHashUpdater.update(infoHash, composer, infoHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.setNodeValue(composer, setModifier, infoMaterialized)
                // The type row places the type's icon and title side by side, spaced by the small
                // dimension and centered vertically.
                val typeRowPolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.spacedByAligned(Dimensions.current(composer).small, Alignments.centerHorizontally),
                    Alignments.centerVertically,
                    composer,
                    48
                )
                val rowKeyHash = ComposeRuntime.compositeKeyHash(composer)
                val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = composer.materialize(EmptyModifier.instance)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeValue(composer, setMeasurePolicy, typeRowPolicy)
                ComposeRuntime.setNodeValue(composer, setLocalMap, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    KeyHashUpdater.update(rowHash, composer, rowHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composer, setModifier, rowMaterialized)
                // Both the icon and the title come from reminder.type. The icon's modifier is
                // built from the medium dimension.
                ComposeShortcuts.image(
                    Painters.painterResource(reminder.type.icon, composer, 8),
                    null,
                    androidx.compose.foundation.layout.d_2.f(EmptyModifier.instance, Dimensions.current(composer).medium),
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
                // The type title uses the caption style in the primary color, with no weight
                // override.
                TextComposables.text(
                    StringResources.get(reminder.type.title, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ComposeShortcuts.body(
                        TextAppearance.copyWith(
                            AppTheme.typography(composer).caption,
                            AppTheme.colors(composer).primary(),
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777214
                        ),
                        composer
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // This closes the type row node. The time text that follows is the second child of
                // the info column.
                composer.end(true)
                // Hour and minute are padded to two digits by hand before formatting. Example:
                // hour 7 becomes "07", hour 14 stays "14" and minute 5 becomes "05", so the format
                // string receives "07" and "05".
                val hour = reminder.hour
                val hourText = if (hour < 10) "0$hour" else hour.toString()
                val minute = reminder.minute
                // The time text uses the headline style in the onSurface color and extra-bold
                // weight.
                TextComposables.text(
                    StringResources.format(
                        R.string.plan_screen_content_3b5,
                        arrayOf<Any?>(hourText, if (minute < 10) "0$minute" else minute.toString()),
                        composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ComposeShortcuts.headline(
                        TextAppearance.copyWith(
                            AppTheme.typography(composer).headline,
                            AppTheme.colors(composer).onSurface(),
                            0L,
                            Weight.extraBold,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            1,
                            0L,
                            null,
                            null,
                            16711674
                        ),
                        composer
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // These calls close the info column node and then the reminder card's outer group.
                composer.end(true)
                composer.end(false)
                if (this.layoutScope.helpersHash != helpersHash) {
                    ComposeRuntime.sideEffect(this.onRecomposed, composer)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            // Index 2 delegates to composeResult, which follows the same steps as the inline
            // branches.
            2 -> composeResult(p1, p2)

            else -> {
                val composerArg = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // In the profile header, secondArg is the UserInfo. firstArg is a function that is
                // invoked on every pass to get the avatar image's source.
                val info = this.secondArg as UserInfo
                if ((changedFlags and 3) == 2) {
                    val skipComposer = composerArg as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (isTraceInProgress()) {
                    Tracing.traceStart("androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
                }
                this.visibleState.setValue(Unit)
                val helpersHash = this.layoutScope.helpersHash
                this.layoutScope.reset()
                val composer = composerArg as Composer
                // The outer group of the header encloses the avatar, the name column and the
                // optional badge.
                composer.startReplaceGroup(1786596063)
                val refsScope = this.layoutScope.also { it.createRefs() }
                val avatarRef = refsScope.createRef()
                val nameRef = refsScope.createRef()
                val badgeRef = refsScope.createRef()
                // The avatar is sized by Dimensions.avatarSize, clipped to a circle, scaled with
                // crop, and placed by the fixed ProfileConstraints.avatar block.
                AsyncImages.asyncImage(
                    (this.firstArg as Function0<*>).invoke(),
                    null,
                    constrainAs(
                        Clips.clip(
                            androidx.compose.foundation.layout.d_2.k(
                                EmptyModifier.instance,
                                Dimensions.current(composer).avatarSize
                            ),
                            RoundShapes.circle
                        ),
                        avatarRef,
                        ProfileConstraints.avatar
                    ),
                    ContentScales.crop,
                    2,
                    composer,
                    1572920,
                    3512
                )
                // The name column's modifier starts from the medium dimension. The constraint is
                // added on top once the remembered block below is ready.
                val namePadding = androidx.compose.foundation.layout.a.m(
                    EmptyModifier.instance,
                    Dimensions.current(composer).medium,
                    0.0f,
                    2
                )
                composer.startReplaceGroup(1166032013)
                // The name column sits between avatarRef and badgeRef, so its block is keyed on
                // both. badgeRef exists even on passes where the badge itself is not composed.
                val nameChanged = composer.changed(avatarRef) or composer.changed(badgeRef)
                var nameBlock = composer.rememberedValue()
                if (nameChanged || nameBlock === ComposerDefaults.empty) {
                    nameBlock = LinkBetweenLambda(avatarRef, badgeRef, 2)
                    composer.updateRememberedValue(nameBlock)
                }
                val nameConstraints = nameBlock as Function1<*, *>
                composer.end(false)
                val nameModifier = constrainAs(namePadding, nameRef, nameConstraints)
                val startArrangement = Arrangements.start
                // The name column spaces its children by the small dimension and aligns them at
                // the start edge.
                val nameColumnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.spacedBy(Dimensions.current(composer).small),
                    Alignments.start,
                    composer,
                    0
                )
                // The layout node takes the 64-bit composite key hash folded into an Int.
                val nameKeyHash = ComposeRuntime.compositeKeyHash(composer)
                val nameHash = (nameKeyHash xor (nameKeyHash ushr 32)).toInt()
                val nameLocals = composer.currentLocalMap()
                val nameMaterialized = composer.materialize(nameModifier)
                val nodeFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.setNodeValue(composer, setMeasurePolicy, nameColumnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.setNodeValue(composer, setLocalMap, nameLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != nameHash) {
                    KeyHashUpdater.update(nameHash, composer, nameHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.setNodeValue(composer, setModifier, nameMaterialized)
                val name = info.name
                // A null name falls back to a string resource. An empty name is not null, so it is
                // shown as empty text. The resource lookup is made inside this small group.
                composer.startReplaceGroup(1019744754)
                val displayName = if (name == null) StringResources.get(R.string.get_326, composer) else name
                composer.end(false)
                val nameStyle = AppTheme.typography(composer).title
                val nameWeight = Weight.bold
                // The name is drawn bold in the title style and the onSurface color.
                TextComposables.text(
                    displayName,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    ComposeShortcuts.emphasized(
                        TextAppearance.copyWith(
                            nameStyle,
                            AppTheme.colors(composer).onSurface(),
                            0L,
                            nameWeight,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777210
                        ),
                        composer
                    ),
                    composer,
                    0,
                    3072,
                    57342
                )
                // This closes the name column node. The badge that follows is again a direct child
                // of the header layout.
                composer.end(true)
                composer.startReplaceGroup(1166054963)
                // The badge appears when the plan is unlimited or remaining_subscribe is not
                // negative. Its replace group keeps the later slots stable when the badge is absent.
                if (info.is_unlimited || info.remaining_subscribe >= 0) {
                    composer.startReplaceGroup(1166058698)
                    // The badge's constraint block depends on avatarRef alone.
                    val badgeChanged = composer.changed(avatarRef)
                    var badgeBlock = composer.rememberedValue()
                    if (badgeChanged || badgeBlock === ComposerDefaults.empty) {
                        badgeBlock = LinkLambda(avatarRef, 15)
                        composer.updateRememberedValue(badgeBlock)
                    }
                    val badgeConstraints = badgeBlock as Function1<*, *>
                    composer.end(false)
                    // The badge background uses the current content color at 20% alpha in
                    // ProfileShapes.badge. The small dimension is applied around it by the outer
                    // modifier call.
                    val badgeModifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.a.b(
                            constrainAs(EmptyModifier.instance, badgeRef, badgeConstraints),
                            ComposeHelpers.contentColorWithAlpha(composer, 0.2f),
                            ProfileShapes.badge
                        ),
                        Dimensions.current(composer).small
                    )
                    // The badge box centers its single text child.
                    val badgeBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                    val badgeKeyHash = ComposeRuntime.compositeKeyHash(composer)
                    val badgeHash = (badgeKeyHash xor (badgeKeyHash ushr 32)).toInt()
                    val badgeLocals = composer.currentLocalMap()
                    val badgeMaterialized = composer.materialize(badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, setMeasurePolicy, badgeBoxPolicy)
                    ComposeRuntime.setNodeValue(composer, setLocalMap, badgeLocals)
                    if (composer.inserting || composer.rememberedValue() != badgeHash) {
                        KeyHashUpdater.update(badgeHash, composer, badgeHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, setModifier, badgeMaterialized)
                    val zero: Int = 0
                    val remainingLabel: Pair<Int, Int>
                    // The label resource and its argument are chosen in priority order: unlimited
                    // wins over any count, then zero remaining, then the count itself. Example:
                    // is_unlimited false with remaining_subscribe 3 picks the third resource with
                    // argument 3, while remaining_subscribe 0 picks the second resource with
                    // argument 0.
                    if (info.is_unlimited) {
                        remainingLabel = Pair(2131887258, zero)
                    } else if (info.remaining_subscribe == 0) {
                        remainingLabel = Pair(2131887216, zero)
                    } else {
                        remainingLabel = Pair(2131887026, info.remaining_subscribe)
                    }
                    // The label is formatted first and then passed through toLocalDigits, so the
                    // count is converted in the finished string. It uses the subtitle style in the
                    // onSurface color.
                    TextComposables.text(
                        toLocalDigits(
                            StringResources.format(
                                remainingLabel.first,
                                arrayOf<Any?>(remainingLabel.second),
                                composer
                            )
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ComposeShortcuts.secondary(
                            TextAppearance.copyWith(
                                AppTheme.typography(composer).subtitle,
                                AppTheme.colors(composer).onSurface(),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0,
                                0,
                                0L,
                                null,
                                null,
                                16777214
                            ),
                            composer
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // This closes the badge node. The two ends that follow close the badge
                    // condition group and then the header's outer group.
                    composer.end(true)
                }
                composer.end(false)
                composer.end(false)
                // When helpersHash moved during this pass, onRecomposed is registered through
                // sideEffect, as in every other card.
                if (this.layoutScope.helpersHash != helpersHash) {
                    ComposeRuntime.sideEffect(this.onRecomposed, composer)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
