/*
 * Shows the string of an animated content block as styled text. It reads Typography from the
 * composition local and builds a TextStyle from one of its styles with ColorPalette.headlineColor
 * and a FontWeight. That style goes through applyTitleSmallStyle, and the string and result are
 * passed to D2_2.b. The trace start and end only run while tracing is on, and they stay paired.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui7
import c0.*
import d1.*
import Z0.*

import W.D2_2
import androidx.compose.material.Typography
import W.F2_2
import W.e
import androidx.compose.ui.text.TextStyle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.chat.applyTitleSmallStyle
import app.fonts.ColorPalette
import c0.u_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.text.font.FontWeight

object AnimatedTextContent : Function4<AnimatedContentScope, String, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: String, p3: Composer, p4: Int) {
        if (isTraceInProgress()) {
            u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typographyLocal = F2_2.b
        val typography = p3.consume(typographyLocal) as Typography
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // p4 shr 3 and 0xe moves the change bits of p2, the second lambda parameter, into the slot
        // of the first argument.
        D2_2.b(
            p2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            applyTitleSmallStyle(TextStyle.a(typography.e, ColorPalette.headlineColor, 0L, FontWeight.k, null, 0L, null, null, 0, 0, 0L, null, null, 16777210), p3),
            p3, p4 shr 3 and 0xe, 0, 65534
        )
    }
}
