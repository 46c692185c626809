/*
 * Composes a conversation screen body as a function object whose kind is fixed by the chosen
 * constructor and selects one of two bodies. Kind 1 emits a column node that holds a player panel
 * and a bottom spacer. The panel is wired to the view model's playback and translation actions,
 * and it receives a remembered composable lambda built from a kind 0 instance. Kind 0 draws a
 * sound selector over the sound items. Both kinds read the same dataState and panelState, wrap
 * them in remembered readers and toggles, and skip their body when the composer allows it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.conversation

import androidx.compose.foundation.layout.d_2

import callbacks.StateReader

import com.melritia.shiva.R
import composition.ComposerConstants
import composition.ComposerUpdates
import composition.CompositionTracing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import composition.*

import dimens.DimenLocals

import keyhash.KeyHashWriter

import lambdas.ComposableLambdas

import layout.Arrangements
import layout.ColumnPolicies
import layout.Spacers

import palette.ColorLocals
import androidx.compose.material.Colors

import sounds.SoundItemsProvider

import theme.DefaultDimensions
import app.lesson.state.Dimensions

import toggles.StateToggle

import uicore.Alignments
import uicore.EmptyModifier
import androidx.compose.ui.materialize

import uinode.ComposerSteps
import uinode.NodeSetters

import widgets.SharedWidgets
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

class ConversationContent : (Composer, Int) -> Unit {
    val kind: Int
    val viewModel: PlaylistViewModel
    val dataState: State<Any?>
    val soundItems: List<*>
    val panelState: MutableState<Any?>

    /**
     * Chosen when dataState is mutable and panelState comes before soundItems; it yields the
     * column body with the player panel (kind 1).
     */
    constructor(
        viewModel: PlaylistViewModel,
        dataState: MutableState<Any?>,
        panelState: MutableState<Any?>,
        soundItems: List<*>,
    ) {
        kind = 1
        this.viewModel = viewModel
        this.dataState = dataState
        this.panelState = panelState
        this.soundItems = soundItems
    }

    /**
     * Takes a read-only dataState and yields the sound selector body (kind 0); the kind 1 body
     * uses this form to build its nested lambda.
     */
    constructor(
        viewModel: PlaylistViewModel,
        dataState: State<Any?>,
        soundItems: List<*>,
        panelState: MutableState<Any?>,
    ) {
        kind = 0
        this.viewModel = viewModel
        this.dataState = dataState
        this.soundItems = soundItems
        this.panelState = panelState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val soundItems = this.soundItems
        val panelState = this.panelState
        val dataState = this.dataState
        val empty = ComposerConstants.empty
        // Any kind other than 0 takes the column branch, so only the constructors decide which
        // body runs.
        when (kind) {
            0 -> {
                // When the changed bits masked with 0xb equal 2 and the composer is skipping, the
                // whole body is skipped, so remembered values and emitted nodes stay as they were.
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val onSoundSelected: (Int) -> Unit = viewModel::changeSelectedSound
                val itemsProvider = SoundItemsProvider(soundItems, 5)
                val impl = composer as Composer
                impl.startReplaceGroup(17595911)
                // The reader is rebuilt when the composer sees a different dataState instance, or
                // on first composition when the slot holds the empty marker; otherwise the
                // remembered reader is reused, so the selector gets a stable lambda.
                val stateChanged = impl.changed(dataState)
                var selectedReader = impl.rememberedValue()
                if (stateChanged || selectedReader === empty) {
                    selectedReader = StateReader(dataState, 17)
                    impl.updateRememberedValue(selectedReader)
                }
                val readSelected = selectedReader as () -> Unit
                // restartRemember returns the empty marker only while nothing is remembered, so
                // each toggle is created once and stays bound to the panelState captured at that
                // time.
                var firstAction = ComposerSteps.restartRemember(17590124, impl, false)
                if (firstAction === empty) {
                    firstAction = StateToggle(panelState, 3)
                    impl.updateRememberedValue(firstAction)
                }
                val firstPanelAction = firstAction as () -> Unit
                var secondAction = ComposerSteps.restartRemember(17591926, impl, false)
                if (secondAction === empty) {
                    secondAction = StateToggle(panelState, 4)
                    impl.updateRememberedValue(secondAction)
                }
                val secondPanelAction = secondAction as () -> Unit
                // Closes the replace group opened above before the selector is composed, so the
                // selector's own groups are not nested in it.
                impl.endGroup(false)
                SharedWidgets.soundSelector(
                    itemsProvider,
                    readSelected,
                    onSoundSelected,
                    firstPanelAction,
                    secondPanelAction,
                    impl,
                    27648,
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Column layout node: measure policy, locals, key hash and modifier.
                val measurePolicy = ColumnPolicies.measurePolicy(
                    Arrangements.standard,
                    Alignments.standard,
                    composer,
                    0,
                )
                val keyHashLong = ComposerUpdates.currentKeyHash(composer)
                // Folds the 64-bit key hash into an int by xoring its high half into its low half;
                // for 0x100000002 the shifted value is 1 and the result is 3.
                val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                val impl = composer as Composer
                val locals = impl.currentCompositionLocalMap
                val emptyModifier = EmptyModifier.instance
                val modifier = composer.materialize(emptyModifier)
                val factory = NodeSetters.factory
                impl.startReusableNode()
                // A node is created from the factory only while inserting; on recomposition the
                // existing node is reused and only the setters below update it.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerUpdates.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposerUpdates.set(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insertion or when it differs from the remembered one,
                // which avoids a redundant write on each recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashWriter.write(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUpdates.set(composer, NodeSetters.setModifier, modifier)
                // dataState must hold a ConversationDataState here; any other value makes the cast
                // throw.
                val translationEnabled = (dataState.getValue() as ConversationDataState).translationEnabled
                val onPlay: () -> Unit = viewModel::playLastPausedOrFirst
                val onStop: () -> Unit = viewModel::stopPlaying
                val onNext: () -> Unit = viewModel::playNextOrFinish
                val onPrevious: () -> Unit = viewModel::playPrevious
                // The trace section around the colors lookup is opened and closed only while
                // tracing is active, so the two checks must stay paired.
                if (isTraceInProgress()) {
                    CompositionTracing.beginTrace("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colors = impl.consume(ColorLocals.colors) as Colors
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val panelColor = colors.themeColor()
                val onTranslate: () -> Unit = viewModel::reverseTranslateVisibility
                impl.startReplaceGroup(1485056671)
                // Same rule as in the kind 0 body: the reader is recreated when dataState changes,
                // and the toggle is created only once.
                val stateChanged = impl.changed(dataState)
                var stateReader = impl.rememberedValue()
                if (stateChanged || stateReader === empty) {
                    stateReader = StateReader(dataState, 16)
                    impl.updateRememberedValue(stateReader)
                }
                val readState = stateReader as () -> Unit
                var panelToggle = ComposerSteps.restartRemember(1485076310, impl, false)
                if (panelToggle === empty) {
                    panelToggle = StateToggle(panelState, 2)
                    impl.updateRememberedValue(panelToggle)
                }
                val panelAction = panelToggle as () -> Unit
                impl.endGroup(false)
                // Besides the playback and translation callbacks, the panel receives a remembered
                // composable lambda wrapping a kind 0 instance built from this instance's inputs,
                // so the selector it shows reads the same states and view model.
                SharedWidgets.playerPanel(
                    readState, R.string.conversation_content_41b, R.string.conversation_content_48c, onPlay, onStop, onNext, onPrevious, onTranslate,
                    panelAction, null, translationEnabled, false, R.drawable.conversation_content_284, null, null, 0, panelColor, 0L,
                    ComposableLambdas.rememberLambda(
                        -1185567295,
                        ConversationContent(viewModel, dataState, soundItems, panelState),
                        composer,
                    ),
                    composer, 100663296, 100663296, 190976,
                )
                impl.startReplaceGroup(-1723223274)
                // A null dimensions local falls back to DefaultDimensions.value, so bottomGap is
                // always available for the spacer.
                val dimensions = impl.consume(DimenLocals.localDimens) as Dimensions? ?: DefaultDimensions.value
                impl.endGroup(false)
                Spacers.spacer(composer, d_2.f(emptyModifier, dimensions.bottomGap))
                // Closes the node group opened at startReusableNode, which places the panel and
                // spacer emitted above inside the column.
                impl.endGroup(true)
            }
        }
    }
}
