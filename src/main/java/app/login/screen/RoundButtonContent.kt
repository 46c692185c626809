/*
 * Content lambdas for a round button, called with a BoxScope, with one shared instance per mode in
 * the companion. Each mode shows text from a string resource in the k style of the theme
 * typography, then an icon from a drawable resource whose modifier is built from 65% of
 * dimensions.roundButtonSize and placed through boxScope.a. startIconContent, kind 0, first passes
 * the base modifier through n1.a.q with 180 and uses p0.c_2.d; endIconContent, kind 1, uses the
 * base modifier directly and p0.c_2.f.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.login.screen
import c0.*
import Z0.*

import B.a
import androidx.compose.foundation.layout.BoxScope
import W.D2_2
import W.F2_2
import W.S_2
import W.e
import W.k
import androidx.compose.ui.text.TextStyle
import app.fonts.ColorPalette
import app.fonts.LayoutComposables
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import androidx.compose.runtime.Composer
import com.melritia.shiva.R
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import W.E2_2
import W.Q_2

/**
 * kind is fixed per instance; every value other than 0 takes the second branch.
 */
class RoundButtonContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val kind = this.kind
		val unit = Unit
		// Shared base modifier for the icon in both modes.
		val modifier = p0.o_2.a
		when (kind) {
			0 -> {
				val boxScope = p1 as BoxScope
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// Skip when the inputs are unchanged and the composer allows skipping
				if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x5b) == 18) {
					val skippingComposer = composer as Composer
					if (skippingComposer.skipping) {
						skippingComposer.skipToGroupEnd()
						return unit
					}
				}
				val text = F4.f_2.K(R.string.round_button_content_26f, composer)
				// The trace section is opened only while tracing is active, and is closed under
				// the same check once the typography has been read.
				if (isTraceInProgress()) {
					c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
				}
				val typographyLocal = F2_2.b
				val composerImpl = composer as Composer
				val typography = composerImpl.consume(typographyLocal) as E2_2
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				// The start label is tinted with the accent (ColorPalette.amber), while the end label takes
				// colors.e() from the theme.
				D2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						n0.a.i(TextStyle.a(typography.k, ColorPalette.amber, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null,
						16777214), composer), composer, 0, 0, 65534)
				val painter = G0.c_2.c0(R.drawable.word_composables_1a9, composer, 8)
				val rotatedModifier = n1.a.q(modifier, 180.0f)
				composerImpl.startReplaceGroup(-1723223274)
				var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
				// Fall back to the default dimensions when none are provided
				if (dimensions == null) {
					dimensions = DimensionPresets.defaultDimensions
				}
				composerImpl.p(false)
				// Icon size is roundButtonSize times 0.65; a size of 48 gives 31.2.
				n0.a.d(painter, null, boxScope.a(androidx.compose.foundation.layout.d_2.k(rotatedModifier, dimensions.roundButtonSize * 0.65f), p0.c_2.d), 0.0f,
						null, composer, 48, 120)
				return unit
			}
			else -> {
				val boxScope = p1 as BoxScope
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// Skip when the inputs are unchanged and the composer allows skipping
				if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x5b) == 18) {
					val skippingComposer = composer as Composer
					if (skippingComposer.skipping) {
						skippingComposer.skipToGroupEnd()
						return unit
					}
				}
				val text = F4.f_2.K(R.string.round_button_content_26d, composer)
				if (isTraceInProgress()) {
					c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
				}
				val typographyLocal = F2_2.b
				val composerImpl = composer as Composer
				val typography = composerImpl.consume(typographyLocal) as E2_2
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				val textStyle = typography.k
				if (isTraceInProgress()) {
					c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
				}
				// Only this mode consumes the S_2.a local; kind 0 needs no color set.
				val colors = composerImpl.consume(S_2.a) as Q_2
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				D2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						n0.a.i(TextStyle.a(textStyle, colors.e(), 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214), composer),
						composer, 0, 0, 65534)
				val painter = G0.c_2.c0(R.drawable.round_button_content_1a4, composer, 8)
				composerImpl.startReplaceGroup(-1723223274)
				var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
				// Fall back to the default dimensions when none are provided
				if (dimensions == null) {
					dimensions = DimensionPresets.defaultDimensions
				}
				composerImpl.p(false)
				// Uses the same 0.65 scaling as kind 0, so both icons match in size for equal
				// dimensions.
				n0.a.d(painter, null, boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier, dimensions.roundButtonSize * 0.65f), p0.c_2.f), 0.0f,
						null, composer, 48, 120)
				return unit
			}
		}
	}

	companion object {

		@JvmField
		val startIconContent = RoundButtonContent(0)

		@JvmField
		val endIconContent = RoundButtonContent(1)
	}
}
