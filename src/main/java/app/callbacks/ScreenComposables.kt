/*
 * Renders screen content for a NavController and a State, with kind choosing the body. Kinds 2, 1
 * and 0 nest: kind 2 places a kind-1 instance in a column spaced at one and a half times
 * spacingLarge, and kind 1 places a kind-0 instance in a column spaced at spacingMedium. Kind 0
 * draws the title, the list held by the state and a close button that pops the back stack. Kind 3
 * emits its own scrolling layout node for a word list summary, kind 4 a user info row, and any
 * other kind a chain list. Each kind casts state.value to its own type, so the State must hold
 * what the chosen kind expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks
import c0.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import app.chain.ChainNavigationAction
import app.calendar.ChainUiState
import app.fetch.NavActionHandler as NavigationClickAction
import app.fonts.ColorPalette
import app.fonts.ThemeLocals
import app.fonts.WindowSize
import app.game.screen.NavigationActions
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.ui6.ProfileScreens
import app.screens.WordListComposables
import app.ui.chain.ChainComposables
import app.ui.common.AppTheme
import app.ui.components.CustomColumnKt
import app.ui.text.TitleTextKt
import app.ui.util.ScrollUtils
import app.wordlist.WordListSummary
import app.words.WordStatus
import app.theme.buttonHeight
import app.theme.spacingLarge
import app.theme.spacingMedium
import com.melritia.shiva.R
import com.melritia.shiva.model.datastore.UserInfo
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

// Composable content bodies, selected by kind.
@OptIn(InternalComposeApi::class)
class ScreenComposables(val state: State<*>, val navigator: NavController, val kind: Int) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Same fields with the navigator given first. The nested bodies build their children through
     * this order.
     */
    constructor(navigator: NavController, state: State<*>, kind: Int) : this(state, navigator, kind)

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed flags pass the mask test and the composer is skipping, the
                // whole body is skipped and nothing below runs. Kind 3 has no such check and
                // always runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TitleTextKt.TitleText(R.string.title_text_1f3, 48, 0, ColorPalette.titleColor, composer)
                Tb.n_2.y(state.value as List<*>?, composer, 8)
                val closeLabel = F4.f_2.K(R.string.norsario_screen_content_493, composer)
                // The dimensions read sits in its own replace group, which the matching
                // endReplaceGroup must close. With no provided value it falls back to the small
                // preset, so dimensions is never null after this block.
                composer.startReplaceGroup(-1723223274)
                var dimensions = composer.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    WindowSize.SMALL
                    dimensions = DimensionPresets.small
                }
                composer.endReplaceGroup()
                // The button uses the label read above, the height from the resolved dimensions,
                // and the back-stack pop as its click action.
                AppTheme.textButton(closeLabel, null, false, false, false, null, dimensions.buttonHeight, 0.0f,
                        navigator::popBackStack, composer, 384, 186)
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-1723223274)
                var dimensions = composer.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    WindowSize.SMALL
                    dimensions = DimensionPresets.small
                }
                composer.endReplaceGroup()
                // The kind-0 instance is handed through k0.h.d under its own key as the column
                // content, so kind 1 only adds spacing around kind 0.
                CustomColumnKt.CustomColumn(dimensions.spacingMedium,
                        k0.h.d(1609501624, ScreenComposables(navigator, state, 0), composer), composer, 48)
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-1723223274)
                var dimensions = composer.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    WindowSize.SMALL
                    dimensions = DimensionPresets.small
                }
                composer.endReplaceGroup()
                CustomColumnKt.CustomColumn(dimensions.spacingLarge * 1.5f,
                        k0.h.d(172912883, ScreenComposables(navigator, state, 1), composer), composer, 48)
            }
            3 -> {
                // Builds the layout node by hand: a full-size modifier wrapped with spacingMedium
                // and a vertical scroll state, then a measure policy made from spacingMedium and
                // the horizontal alignment. The dimensions are read again for that policy.
                val modifier = Modifier.fillMaxSize(1.0f)
                composer.startReplaceGroup(-1723223274)
                var dimensions = composer.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    WindowSize.SMALL
                    dimensions = DimensionPresets.small
                }
                composer.endReplaceGroup()
                val scrollModifier = ScrollUtils.verticalScroll(
                        androidx.compose.foundation.layout.a.k(modifier, dimensions.spacingMedium),
                        ScrollUtils.rememberScrollState(composer))
                val horizontalAlignment = p0.c_2.n
                B.k_2.a
                composer.startReplaceGroup(-1723223274)
                var spacingDimensions = composer.consume(ThemeLocals.localDimensions) as Dimensions?
                if (spacingDimensions == null) {
                    WindowSize.SMALL
                    spacingDimensions = DimensionPresets.small
                }
                composer.endReplaceGroup()
                val measurePolicy = B.y_2.a(B.k_2.g(spacingDimensions.spacingMedium), horizontalAlignment, composer, 48)
                val keyHash = c0.b_2.s(composer).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(scrollModifier)
                val factory = ComposeUiNode.Constructor
                // startReusableNode must pair with the endNode at the end. A node is created only
                // while inserting; otherwise the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                c0.b_2.A(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                c0.b_2.A(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // value, so an unchanged hash is not applied again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                c0.b_2.A(composer, ComposeUiNode.SetModifier, materializedModifier)
                val summary = state.value as WordListSummary?
                composer.startReplaceGroup(1251554959)
                if (summary != null) {
                    WordListComposables.summaryCard(summary, NavigationActions(navigator, 7),
                            NavigationActions(navigator, 8), composer, 8)
                }
                composer.endReplaceGroup()
                // Both status items render even with no summary. The safe call then passes a null
                // count.
                WordListComposables.statusItem(WordStatus.LEARNING, (state.value as WordListSummary?)?.learningCount,
                        NavigationClickAction(navigator, 12), composer, 6)
                WordListComposables.statusItem(WordStatus.LEARNT, (state.value as WordListSummary?)?.learntCount,
                        NavigationClickAction(navigator, 13), composer, 6)
                composer.endNode()
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // state.value may be null here; it is passed on as a nullable UserInfo.
                ProfileScreens.userInfoItem(state.value as UserInfo?, NavigationActions(navigator, 21), composer, 0)
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The cast to ChainUiState is non-null, so a null or other-typed state value
                // throws here. calendarItems and showingDate are each read from the state
                // separately.
                ChainComposables.chainList((state.value as ChainUiState).calendarItems, (state.value as ChainUiState).showingDate,
                        ChainNavigationAction(navigator, 0), W.n1_2(8), composer, 3072)
            }
        }
    }

}
