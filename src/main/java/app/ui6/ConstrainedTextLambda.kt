/*
 * Inside app.screen.lowered, this lays out a ConstraintLayout block with a text label beside an 18
 * dp circle. Each run sets readyState, resets the scope, creates two refs and places both
 * children. If the helpers hash differs afterwards, it schedules onHelpersChanged as a SideEffect.
 * With showIcon the circle is green and holds an arrow; without it the circle takes the secondary
 * background color and stays empty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.layout.RefConstraints
import app.lesson.state.DimensionPresets
import app.provider.FlowUtils
import app.text.TextStyles
import app.fonts.ColorPalette
import app.ui.compose.LocalTextDimensions

class ConstrainedTextLambda(
    private val readyState: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val text: String,
    private val showIcon: Boolean
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = app.screen.lowered(composer, changed) {
        this.readyState.value = Unit
        // The hash is read before reset so the check at the end can tell whether this pass
        // produced different helpers from the previous one.
        val previousHelpersHashCode = scope.helpersHashCode
        // Reset clears the previous pass's references so createRefs starts from a fresh set.
        scope.reset()
        with(scope) {
            val (iconRef, textRef) = createRefs()
            // Falls back to the standard preset when LocalTextDimensions provides nothing.
            val dimensions = LocalTextDimensions.current ?: DimensionPresets.standardDimensions
            val padding = dimensions.generalPaddingLow.dp

            // the text is laid out relative to the icon
            val textConstraints = remember(iconRef) { RefConstraints(iconRef, 5) }
            // The text is padded generalPaddingLow dp at its start, and its constraint block is
            // remembered per iconRef, so it is rebuilt only when that ref changes.
            Text(
                text = this@ConstrainedTextLambda.text,
                modifier = Modifier.padding(start = padding).constrainAs(textRef, textConstraints),
                style = TextStyles.forContent(
                    FlowUtils.getTypography().label.copy(color = FlowUtils.getColors().onSurface)
                )
            )
            Box(
                modifier = Modifier
                    .constrainAs(iconRef, IconConstraints.block)
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(
                        if (this@ConstrainedTextLambda.showIcon) androidx.compose.ui.graphics.Color(ColorPalette.green.toULong())
                        else FlowUtils.getColors().secondaryBackground
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (this@ConstrainedTextLambda.showIcon) {
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_left),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        // onHelpersChanged runs after the composition is applied, and only in passes where the
        // helper hash changed.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
