/*
 * Composable lambda with one shared instance per mode in the companion. header, kind 0, emits a
 * single layout node that fills the available size, with a modifier built from
 * dimensions.horizontalPadding, and shows a title read from a string resource inside it.
 * themedContent, kind 1, emits no node of its own and only runs LoginContentLambdas.content inside
 * ThemeComposables.appTheme.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.login.screen
import c0.*

import B.q_2
import O0.j_2
import app.fonts.LayoutComposables
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.theme.horizontalPadding
import androidx.compose.runtime.Composer
import app.constraints.w_2
import com.melritia.shiva.R
import text.TextComposables
import theme.ThemeComposables
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Any kind other than 0 takes the themed branch in invoke.
 */
class LoginHeaderComposable(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val kind = this.kind
		val unit = Unit
		when (kind) {
			0 -> {
				val composer = p1 as Composer
				// Skip when the inputs are unchanged and the composer allows skipping
				if (((p2 as Number).toInt() and 0xb) == 2) {
					val skippingComposer = composer as Composer
					if (skippingComposer.skipping) {
						skippingComposer.skipToGroupEnd()
						return unit
					}
				}
				val fillModifier = p0.o_2.a.fillMaxSize(1.0f)
				val composerImpl = composer as Composer
				composerImpl.startReplaceGroup(-1723223274)
				var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
				// Fall back to the default dimensions when none are provided
				if (dimensions == null) {
					dimensions = DimensionPresets.defaultDimensions
				}
				composerImpl.p(false)
				val paddedModifier = androidx.compose.foundation.layout.a.m(fillModifier, dimensions.horizontalPadding, 0.0f, 2)
				val measurePolicy = q_2.d(p0.c_2.e, false)
				val keyHashCode = c0.b_2.s(composer)
				// The high and low halves of the 64-bit key are XORed into an Int, as for the
				// other layout nodes.
				val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
				val localMap = composerImpl.currentCompositionLocalMap
				val materializedModifier = composer.materialize(paddedModifier)
				val nodeFactory = j_2.b
				composerImpl.startReusableNode()
				// A new node is created from the factory only on first composition; otherwise the
				// existing one is reused.
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				c0.b_2.A(composer, j_2.f, measurePolicy)
				c0.b_2.A(composer, j_2.e, localMap)
				val setKeyHash = j_2.g
				// Skips rewriting the key hash when the node already remembers the same value.
				if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
					w_2.v(keyHash, composerImpl, keyHash, setKeyHash)
				}
				c0.b_2.A(composer, j_2.d, materializedModifier)
				// The title string is resolved from R.string.title_4c1 each time this branch is
				// not skipped.
				TextComposables.title(0, composer, F4.f_2.K(R.string.title_4c1, composer), null)
				composerImpl.p(true)
				return unit
			}
			else -> {
				val composer = p1 as Composer
				// Skip when the inputs are unchanged and the composer allows skipping
				if (((p2 as Number).toInt() and 0xb) == 2) {
					val skippingComposer = composer as Composer
					if (skippingComposer.skipping) {
						skippingComposer.skipToGroupEnd()
						return unit
					}
				}
				ThemeComposables.appTheme(LoginContentLambdas.content, composer, 6)
				return unit
			}
		}
	}

	/**
	 * Both instances carry no state but kind, so one shared object per mode is enough.
	 */
	companion object {

		@JvmField
		val header = LoginHeaderComposable(0)

		@JvmField
		val themedContent = LoginHeaderComposable(1)
	}
}
