/*
 * Draws a bubble-shaped card sized from the incoming constraints: its width is widthFraction of
 * maxWidth, and a height is derived from that width. A BubbleShape shapes the SurfaceContainer
 * that hosts content, and the composer keeps that shape until offsetY or density changes. Next, a
 * modifier chain built from containerHeight and offsetY is clipped to a 50% rounded shape and
 * drawn with contentColor. Last, the code emits an icon circle, a resource image or nothing,
 * depending on which of iconResId and image is set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stepper
import c0.*

import app.chat.ui.clipToShape
import app.fonts.IconTintColor
import app.ui.container.SurfaceContainer
import app.ui.res.vectorResourceIcon
import app.widgets.ResourceImage
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape

class AvatarBoxContent(
    @JvmField val widthFraction: Float,
    @JvmField val heightFraction: Float,
    @JvmField val offsetY: Float,
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val elevation: Float,
    @JvmField val iconResId: Int?,
    @JvmField val image: Int?,
    @JvmField val content: k0.c_2,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, flags: Int) {
        var resolvedFlags: Int = flags
        // When the caller left bits 0xE unset, they are filled from composer.changed(scope): 0x4
        // if the scope differs from the last pass, 0x2 if it does not.
        if ((resolvedFlags and 0xE) == 0) {
            val changed: Boolean = composer.changed(scope)
            resolvedFlags = resolvedFlags or if (changed) 0x4 else 0x2
        }
        // Skips only when the masked flags equal 0x12 and the composer allows skipping. For
        // example, incoming 0x10 with an unchanged scope becomes 0x12 and skips, while 0x14 masks
        // to 0x14 and recomposes.
        if ((resolvedFlags and 0x5B) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val maxWidth: Float = scope.maxWidth.value
        // Worked example: maxWidth 300 and widthFraction 0.8 give containerWidth 240, and
        // heightFraction 0.5 then gives containerHeight 120, so the height follows the width, not
        // the maximum height.
        val containerWidth: Float = maxWidth * widthFraction
        val containerHeight: Float = containerWidth * heightFraction
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-1725014838)
        val density = composerImpl.consume(P0.o0.h) as l1.c_2
        composerImpl.startReplaceGroup(2124355261)
        // The bubble shape is rebuilt only when the tail size or density changes.
        val changed = composerImpl.changed(offsetY) or composerImpl.changed(density)
        // Using `or` rather than `||` makes both changed calls run on every pass, so the
        // composer's slot sequence stays the same. The shape is also built when rememberedValue is
        // identical to c0.n_2.a.
        var remembered = composerImpl.rememberedValue()
        if (changed || remembered === c0.n_2.a) {
            val builder = BubbleShape(density, offsetY)
            // GenericShape calls BubbleShape.invoke with the path, size and layout direction
            // whenever it needs the outline, so offsetY becomes the bubble's corner radius.
            remembered = GenericShape(builder)
            composerImpl.updateRememberedValue(remembered)
        }
        val bubbleShape = remembered as GenericShape
        composerImpl.p(false)
        composerImpl.p(false)
        val modifier = p0.o_2.a
        val surfaceModifier = androidx.compose.foundation.layout.d_2.p(
            androidx.compose.foundation.layout.d_2.n(modifier, containerWidth),
        )
        val surfaceContent = k0.h.d(-1148330685, W.x_2(elevation, content), composer)
        SurfaceContainer(
            surfaceModifier,
            bubbleShape,
            backgroundColor,
            0L,
            0f,
            surfaceContent,
            composer,
            0x180000,
            0x38,
        )
        // With offsetY 16, the innermost call receives 0 and -8, the next two calls receive
        // containerHeight and offsetY, and RoundedCornerShape(50) then rounds each corner by half
        // the shorter side.
        val tailModifier = clipToShape(
            androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.layout.a.i(modifier, 0f, -(offsetY / 2), 1),
                    containerHeight,
                ),
                offsetY,
            ),
            RoundedCornerShape(50),
        )
        val rectangleShape = w0.L_2.a_5
        B.q_2.a(androidx.compose.foundation.a.b(tailModifier, contentColor, rectangleShape), composer, 0)
        // The value here is elevation divided by -2.5, so an elevation of 10 passes -4, and
        // elevation itself is then passed again as the next value.
        val iconModifier = androidx.compose.foundation.layout.d_2.k(
            androidx.compose.foundation.layout.a.i(modifier, 0f, elevation / -2.5f, 1),
            elevation,
        )
        // iconResId is checked before image, so when both are set only the vector icon appears.
        // Each branch opens a replace group with its own key, so switching between icon, image and
        // nothing replaces the old branch's content.
        val iconResId = this.iconResId
        when {
            iconResId != null -> {
                composerImpl.startReplaceGroup(156843185)
                val circleModifier = androidx.compose.foundation.a.b(iconModifier, contentColor, J.g_2.a)
                val boxPolicy = B.q_2.d(p0.c_2.e, false)
                val keyHash = c0.b_2.s(composerImpl)
                // Folds the Long into an Int by xoring its upper 32 bits onto the lower ones; for
                // example, 0x0000000100000002 becomes 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(circleModifier)
                val nodeFactory = O0.j_2.b
                composerImpl.startReusableNode()
                // A node is created on first insertion, and the existing node is reused on
                // recomposition.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composerImpl, O0.j_2.f, boxPolicy)
                c0.b_2.A(composerImpl, O0.j_2.e, locals)
                val setKeyHash = O0.j_2.g
                // r1.w_2.v runs only while inserting or when the remembered value differs from
                // hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    r1.w_2.v(hash, composerImpl, hash, setKeyHash)
                }
                c0.b_2.A(composerImpl, O0.j_2.d, materialized)
                // The vector icon fills half of the box in each direction, is tinted with
                // IconTintColor and has no content description.
                W.F0_2.b(
                    vectorResourceIcon(iconResId, composerImpl, 0x8),
                    null,
                    modifier.fillMaxSize(0.5f),
                    IconTintColor,
                    composerImpl,
                    3504,
                    0,
                )
                composerImpl.p(true)
                composerImpl.p(false)
            }
            image != null -> {
                composerImpl.startReplaceGroup(157317268)
                ResourceImage(image, iconModifier, 0, null, null, false, null, null, composerImpl, 0, 252)
                composerImpl.p(false)
            }
            else -> {
                composerImpl.startReplaceGroup(157447964)
                composerImpl.p(false)
            }
        }
    }
}
