/*
 * Renders one of four dialog-body composables as a three-argument lambda, with kind choosing which
 * one, p1 as the Composer and p2 as the changed flags. Kind 0 shows the daily streak title from
 * the HomeUiState that captured1 returns. Kind 1 lays out a link paragraph and a short info
 * paragraph. Kind 2 pads the shared header and a kind-1 body. Any other kind pads a kind-2 body,
 * so the two captured functions are passed down through every nested level. Every spacing and text
 * size comes from LocalDimensions, or from DimensionPresets.small when no value is provided.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.colors.Palette
import app.dialogs.DialogSingletons
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.res.Strings
import app.state.HomeUiState
import app.text.TextUtils
import app.texts.TextBlocks
import app.theme.AppColors
import app.theme.AppLocals
import app.theme.contentSpacing
import app.theme.dialogSpacing
import app.theme.headerSpacing
import app.theme.textSize
import app.ui6.TextComponents
import app.widgets.Widgets
import com.melritia.shiva.R

/**
 * captured1 and captured2 play different roles per kind: captured1 is the HomeUiState supplier for
 * kind 0 and goes to LinkText for kind 1, while captured2 goes to ResourceText or InfoText.
 * Callers must pair them with the kind they pass.
 */
class DialogContentLambda(val captured1: () -> Any?, val captured2: () -> Any?, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Unit {
        val kind = this.kind
        val captured2 = this.captured2
        val captured1 = this.captured1
        val u = Unit
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val i = (p2 as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer allows
                // skipping. For example, i = 16 gives 16 and 0x51 = 16, so it may skip, while i =
                // 17 keeps bit 0, gives 17 and forces the body to run; a skipped pass keeps the
                // previous output via skipToGroupEnd.
                if ((i and 0x51) != 16 || !composer.skipping) {
                    // captured1 must return a HomeUiState or the cast throws ClassCastException;
                    // the state is read again on every pass that is not skipped, so the title
                    // follows the latest streak.
                    val streak = (captured1.invoke() as HomeUiState).streak
                    // With a null streak nothing is emitted, so the slot stays empty instead of
                    // showing a number.
                    if (streak != null) {
                        // The streak is turned into text and its digits are converted by
                        // localizeDigits before being formatted into the title resource; captured2
                        // is handed through unchanged.
                        TextComponents.ResourceText(R.string.title_daily_streak,
                            TextUtils.localizeDigits(streak.toString()), null, Palette.textColor,
                            AppColors.accent, true, 0f, captured2, composer, 224256,
                            68)
                    }
                } else composer.skipToGroupEnd()
                return u
            }
            1 -> {
                val composer = p1 as Composer
                val i = (p2 as Number).toInt()
                if ((i and 0x51) != 16 || !composer.skipping) {
                    // Both paragraph strings are resolved through the composer, so they follow the
                    // current resource configuration.
                    val text = Strings.resolve(R.string.exchange_live_score_info_full, composer)
                    // Each LocalDimensions read sits in its own replaceable group with the same
                    // key, and each group must be closed by endReplaceableGroup before the next
                    // one opens.
                    composer.startReplaceableGroup(-1723223274)
                    val localDimensions = AppLocals.LocalDimensions
                    // A missing value falls back to the small preset, so textSize below is never
                    // read from null.
                    var dimensions = composer.consume(localDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.small
                    }
                    composer.endReplaceableGroup()
                    val textSize = dimensions.textSize
                    val primary = AppColors.primary
                    val secondary = AppColors.secondary
                    val fullWidth = Modifier.fillMaxWidth(1.0f)
                    TextBlocks.LinkText(text,
                        captured1, fullWidth, primary,
                        null, null, false, false, null, false,
                        textSize, 0f,
                        secondary, composer, 805309824,
                        384, 2544)
                    val infoText = Strings.resolve(R.string.exchange_live_score_info_short, composer)
                    composer.startReplaceableGroup(-1723223274)
                    // LocalDimensions is consumed a second time rather than reusing dimensions,
                    // and the info paragraph takes its size from this second read.
                    var infoDimensions = composer.consume(localDimensions) as Dimensions?
                    if (infoDimensions == null) {
                        infoDimensions = DimensionPresets.small
                    }
                    composer.endReplaceableGroup()
                    val infoTextSize = infoDimensions.textSize
                    // The info paragraph is also full width, and captured2 is the capture passed
                    // here.
                    TextBlocks.InfoText(infoText,
                        Modifier.fillMaxWidth(1.0f), false, false, false,
                        null, infoTextSize, 0f, captured2, composer,
                        432, 184)
                } else composer.skipToGroupEnd()
                return u
            }
            2 -> {
                val composer = p1 as Composer
                val i = (p2 as Number).toInt()
                if ((i and 0x51) != 16 || !composer.skipping) {
                    composer.startReplaceableGroup(-1723223274)
                    val localDimensions = AppLocals.LocalDimensions
                    var dimensions = composer.consume(localDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.small
                    }
                    composer.endReplaceableGroup()
                    // DialogSingletons.header is placed first with header spacing; the kind-1 body
                    // follows with content spacing from a separate read.
                    Widgets.PaddedContent(dimensions.headerSpacing,
                        DialogSingletons.header, composer, 48)
                    composer.startReplaceableGroup(-1723223274)
                    var contentDimensions = composer.consume(localDimensions) as Dimensions?
                    if (contentDimensions == null) {
                        contentDimensions = DimensionPresets.small
                    }
                    composer.endReplaceableGroup()
                    // A new kind-1 instance carrying the same two captures is given to k0.h.d with
                    // a fixed key, and the result becomes the padded block's content.
                    Widgets.PaddedContent(contentDimensions.contentSpacing,
                        k0.h.d(1430848105,
                            DialogContentLambda(captured1,
                                captured2, 1), composer),
                        composer, 48)
                } else composer.skipToGroupEnd()
                return u
            }
            else -> {
                // Every kind other than 0, 1 and 2, for example 3 or -1, lands here and produces
                // the outermost padding around a kind-2 body.
                val composer = p1 as Composer
                val i = (p2 as Number).toInt()
                if ((i and 0x51) != 16 || !composer.skipping) {
                    composer.startReplaceableGroup(-1723223274)
                    var dimensions = composer.consume(AppLocals.LocalDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.small
                    }
                    composer.endReplaceableGroup()
                    // The dialog spacing is scaled by 1.5, so a spacing of 16 becomes 24 around
                    // the whole content.
                    Widgets.PaddedContent(dimensions.dialogSpacing * 1.5f,
                        k0.h.d(1786209573,
                            DialogContentLambda(captured1,
                                captured2, 2), composer),
                        composer, 48)
                } else composer.skipToGroupEnd()
                return u
            }
        }
    }
}
