@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.fonts.ColorPalette
import app.fonts.LocalDimensions
import app.layout.LabelConstraintBlock
import app.lesson.state.DimensionPresets
import app.text.TextStyles
import app.ui.MessageType
import app.viewmodel.ViewModelOwner
import app.ui6.ComposeUtils

/**
 * Lambda implementation for ConstraintLayout content composition.
 *
 * @param state State written on every composition of the content
 * @param scope Constraint layout scope for layout constraints
 * @param onDisposeAction Run as a side effect when the layout's helpers changed during composition
 * @param contentType The item shown: its icon, its label and, for NIGHT_MODE, the toggle
 * @param cornerRadius Value passed to the label's constraint block
 * @param nightMode Current state passed to the night mode toggle
 * @param icon Passed on to the night mode toggle
 * @param iconFlags Change flags of the enclosing composable, forwarded to the toggle
 */
class ConstrainedContentLambda(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onDisposeAction: () -> Unit,
    val contentType: MessageType,
    val cornerRadius: Float,
    val nightMode: Boolean,
    val icon: ViewModelOwner,
    val iconFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping;
        // otherwise the output from the previous composition is kept.
        if ((changedFlags and 3) != 2 || !composer.skipping) {
            // Written on every run of the body, including when nothing else changed.
            state.value = Unit
            val layoutScope = scope
            val previousHelpersHashCode = layoutScope.helpersHashCode
            layoutScope.reset()
            val refs = layoutScope.createRefs()
            // The refs are handed out in order: card, then label, then the toggle container.
            val cardRef = refs.component1()
            val labelRef = refs.component2()
            val iconRef = refs.component3()
            // Falls back to the standard presets when no dimensions are provided.
            val dimensions = composer.consume(LocalDimensions) ?: DimensionPresets.standardDimensions
            val padding = dimensions.courseSectionCirclePadding
            val modifier = with(layoutScope) {
                Modifier.padding(padding).constrainAs(cardRef, ConstraintBlock.TOP_START)
            }
            Box(modifier, contentAlignment = Alignment.Center) {
                Icon(
                    painterResource(contentType.iconRes),
                    stringResource(contentType.label),
                    Modifier.fillMaxSize(0.5f),
                    if (contentType == MessageType.EXIT) ColorPalette.white else MaterialTheme.colors.c()
                )
            }
            val label = stringResource(contentType.label)
            // Rebuilt only when a ref or the radius changes, so the same block instance is passed
            // on later passes.
            val labelConstraint = remember(cardRef, iconRef, cornerRadius) {
                LabelConstraintBlock(cardRef, iconRef, cornerRadius)
            }
            val labelModifier = with(layoutScope) { Modifier.constrainAs(labelRef, labelConstraint) }
            val labelStyle = MaterialTheme.typography.h
            // EXIT draws its label in white, matching its icon.
            val textColor = if (contentType == MessageType.EXIT) ColorPalette.white else MaterialTheme.colors.e()
            Text(
                label,
                labelModifier,
                style = TextStyles.adapt(labelStyle.copy(color = textColor))
            )
            // Container anchored at the bottom; only the night mode item shows its toggle
            Box(with(layoutScope) { Modifier.constrainAs(iconRef, ConstraintBlock.BOTTOM_START) }) {
                if (contentType == MessageType.NIGHT_MODE) {
                    // The toggle's flags are remapped from the enclosing composable's bits, e.g.
                    // iconFlags 0x30 gives (0x30 shr 3) and 14 = 6, and bits 7 to 9 move up to
                    // bits 10 to 12.
                    ComposeUtils.showIcon(
                        nightMode,
                        null,
                        0f,
                        icon,
                        composer,
                        (iconFlags shr 3 and 14) or (iconFlags shl 3 and 0x1c00),
                        6
                    )
                }
            }
            if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                // The dispose action is scheduled only when the helpers hash differs, so an
                // unchanged layout never triggers it.
                SideEffect(onDisposeAction)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Constraint block with support for start, end, top, and bottom anchoring.
 * ConstraintBlock.TOP_START for the card, ConstraintBlock.BOTTOM_START for the toggle container.
 */
class ConstraintBlock(val anchorType: Int) : (ConstrainScope) -> Unit {
    companion object {
        val TOP_START = ConstraintBlock(0)
        val BOTTOM_START = ConstraintBlock(1)
        val TOP_END = ConstraintBlock(2)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        when (anchorType) {
            0 -> {
                // Linking both start and end to the parent centres the item horizontally.
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.top.linkTo(constrainAs.parent.top)
            }
            1 -> {
                // Anchor to the parent's bottom
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom)
            }
            else -> {
                // Same anchoring as TOP_START
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.top.linkTo(constrainAs.parent.top)
            }
        }
    }
}
