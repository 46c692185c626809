/*
 * Composable lambda for the login form, with two modes chosen by kind. Kind 1 builds a kind 0
 * instance from the same rememberMe, callback and view model and runs it inside
 * ThemeComposables.appTheme. Kind 0 emits a full-width layout node with a nested node at 80%
 * width, the inner one also using spacing from the Dimensions composition local. It fills the
 * inner node with the top, action and bottom sections of LoginFormSections. Only the action
 * section sees rememberMe and the view model, through a LambdaDispatcher; the other two get a
 * NavigationCallback over the callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.login.screen
import M3.*
import c0.*

import app.ui.compose.LambdaDispatcher
import B.q_2
import B.y_2
import O0.j_2
import app.fonts.LayoutComposables
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.shiva.chat.spacing
import androidx.compose.runtime.Composer
import loginform.LoginFormSections
import navigation.NavigationCallback
import app.constraints.w_2
import theme.ThemeComposables
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

class LoginFormContent(
	@JvmField val rememberMe: Boolean,
	@JvmField val callback: M3.i_2,
	@JvmField val viewModel: LoginViewModel,
	@JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val kind = this.kind
		val unit = Unit
		val viewModel = this.viewModel
		val callback = this.callback
		val rememberMe = this.rememberMe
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
				val modifier = p0.o_2.a
				val boxModifier = modifier.fillMaxWidth(1.0f)
				val boxPolicy = q_2.d(p0.c_2.e, false)
				val boxKeyHashCode = c0.b_2.s(composer)
				// Folds the 64-bit key into an Int by XORing its high and low halves; for example,
				// 0x0000000100000002 becomes 3.
				val boxKeyHash = (boxKeyHashCode xor (boxKeyHashCode ushr 32)).toInt()
				val composerImpl = composer as Composer
				val boxLocalMap = composerImpl.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(boxModifier)
				val nodeFactory = j_2.b
				composerImpl.startReusableNode()
				// On first composition a node is created from the factory; on recomposition the
				// existing node is reused.
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				val setMeasurePolicy = j_2.f
				c0.b_2.A(composer, setMeasurePolicy, boxPolicy)
				val setLocalMap = j_2.e
				c0.b_2.A(composer, setLocalMap, boxLocalMap)
				val setKeyHash = j_2.g
				// The key hash is written only when inserting or when it differs from the
				// remembered value, so an unchanged node is not updated again.
				if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
					w_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
				}
				val setModifier = j_2.d
				c0.b_2.A(composer, setModifier, boxMaterialized)
				val columnBase = modifier.fillMaxWidth(0.8f)
				composerImpl.startReplaceGroup(-1723223274)
				val dimensionsLocal = LayoutComposables.LocalDimensions
				var dimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
				// Fall back to the default dimensions when none are provided
				if (dimensions == null) {
					dimensions = DimensionPresets.defaultDimensions
				}
				composerImpl.p(false)
				// dimensions.spacing is used twice: here on the inner node's modifier, and below
				// in the arrangement passed to y_2.a.
				val columnModifier = androidx.compose.foundation.layout.a.k(columnBase, dimensions.spacing)
				val horizontalAlignment = p0.c_2.n
				composerImpl.startReplaceGroup(-1723223274)
				// Second read of the same local for that arrangement, with the same fallback to
				// the defaults.
				var spacingDimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
				if (spacingDimensions == null) {
					spacingDimensions = DimensionPresets.defaultDimensions
				}
				composerImpl.p(false)
				val spacing = spacingDimensions.spacing
				val verticalAlignment = p0.c_2.k
				val columnPolicy = y_2.a(B.i_2(spacing, false, B.d_2(verticalAlignment, 0)), horizontalAlignment, composer, 48)
				val columnKeyHashCode = c0.b_2.s(composer)
				val columnKeyHash = (columnKeyHashCode xor (columnKeyHashCode ushr 32)).toInt()
				val columnLocalMap = composerImpl.currentCompositionLocalMap
				val columnMaterialized = composer.materialize(columnModifier)
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				c0.b_2.A(composer, setMeasurePolicy, columnPolicy)
				c0.b_2.A(composer, setLocalMap, columnLocalMap)
				if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
					w_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
				}
				c0.b_2.A(composer, setModifier, columnMaterialized)
				// Children are emitted in this order, which is the order they take inside the
				// inner node.
				LoginFormSections.topSection(NavigationCallback(callback, 5), composer, 0)
				LoginFormSections.actionSection(rememberMe, LambdaDispatcher(24, viewModel, callback), composer, 0)
				LoginFormSections.bottomSection(NavigationCallback(callback, 6), composer, 0)
				composerImpl.p(true)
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
				// The kind 0 instance is passed through k0.h.d with a fixed key before it reaches
				// appTheme.
				ThemeComposables.appTheme(k0.h.d(412920737, LoginFormContent(rememberMe, callback, viewModel, 0), composer), composer, 6)
				return unit
			}
		}
	}
}
