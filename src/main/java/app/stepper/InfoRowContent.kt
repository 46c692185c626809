/*
 * Provides three row contents without state, shared through the companion constants, where kind
 * picks what is drawn. Kind 0 expects a RowScope and draws one vector icon with a string-resource
 * content description, tint Color.b and padding taken from text dimensions. Kinds 1 and 2 cast
 * their scope to Modifier and RowScope respectively and emit nothing beyond the skip check.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stepper
import c0.*
import w0.*

import app.R
import app.fonts.LocalTextDimensions
import app.lesson.state.Dimensions
import app.lesson.state.SmallDimensions
import app.ui.res.vectorResourceIcon
import app.shiva.chat.UiUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color

class InfoRowContent(
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // A scope of any other type makes this cast throw ClassCastException.
                scope as RowScope
                if ((flags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = vectorResourceIcon(R.drawable.ic_elements_cell_speaker, composer, 0x8)
                    val contentDescription: String = UiUtils.stringResource(R.string.ProfileScreen_Config_logout, composer)
                    val tint: Long = Color.b
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1723223274)
                    // Null dimensions fall back to SmallDimensions, so generalPaddingHigh is
                    // always read from a non-null set.
                    var textDims = composerImpl.consume(LocalTextDimensions) as Dimensions?
                    if (textDims == null) {
                        textDims = SmallDimensions
                    }
                    composerImpl.p(false)
                    val padding = textDims.generalPaddingHigh
                    W.F0_2.b(
                        icon,
                        contentDescription,
                        androidx.compose.foundation.layout.d_2.k(p0.o_2.a, padding),
                        tint,
                        composer,
                        0xC00,
                        0,
                    )
                }
            }
            1 -> {
                // Whether or not the skip check passes, this branch renders no content, and the
                // Modifier cast still throws for any other scope type.
                scope as Modifier
                if ((flags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                scope as RowScope
                if ((flags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        /**
         * Each constant fixes one kind, and since kind is the class's only field, one instance can
         * be shared by every caller.
         */
        @JvmField
        val LABEL_ROW: InfoRowContent = InfoRowContent(kind = 0)

        @JvmField
        val DETAIL_ROW: InfoRowContent = InfoRowContent(kind = 1)

        @JvmField
        val HEADER_ROW: InfoRowContent = InfoRowContent(kind = 2)
    }
}
