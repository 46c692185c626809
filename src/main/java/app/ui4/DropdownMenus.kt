/*
 * Draws the body of a dropdown menu and its rows. DropDownMenuContent animates an opening and
 * closing driven by the caller's MutableTransitionState. It does this by scaling and fading a Card
 * around a transform origin that the caller holds, and lays the content out in a vertically
 * scrollable Column. DropDownMenuItemContent wraps one row in a clickable, padded Row that has a
 * minimum height and a default text style. The caller owns the expanded state, the origin and the
 * scroll state.
 */
package app.ui4

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

object DropdownMenus {
    val cardElevation = 8.dp
    val minItemHeight   = 48.dp
    /**
     * menuPadding takes cardElevation's 8.dp and minItemPadding takes minItemHeight's 48.dp, so
     * editing either source value changes both.
     */
    val menuPadding      = cardElevation
    val minMenuWidth     = 112.dp
    val maxMenuWidth     = 280.dp
    val minItemPadding         = minItemHeight


    @Composable
    fun DropDownMenuContent(
        expandedStates: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<TransformOrigin>,
        scrollV: ScrollState,
        fixedWidthModifier: Modifier,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // The caller opens or closes the menu by setting the targetState of expandedStates. Scale
        // and alpha both read from this one transition, so they stay in step.
        val transition = updateTransition(expandedStates, label = "DropDownMenu")

        // A collapsed menu sits at 0.8 scale, so on opening the card grows from 80% to full size
        // while it fades in.
        val scale by transition.animateFloat(transitionSpec = scaleTransitionSpec) { expanded ->
            if (expanded) 1f else 0.8f
        }
        // Quick fade in when opening, slower fade out when closing
        val alpha by transition.animateFloat(
            transitionSpec = {
                if (false isTransitioningTo true) tween(durationMillis = 30) else tween(durationMillis = 75)
            }
        ) { expanded ->
            if (expanded) 1f else 0f
        }

        // The animated values are read inside the graphicsLayer block, so each frame updates the
        // layer's properties instead of recomposing the Card and its content.
        val scaledAlphaModifier = Modifier
            .graphicsLayer {
                this.alpha = alpha
                scaleX = scale
                scaleY = scale
                // The card scales toward and away from whatever point the caller has stored in
                // transformOriginState.
                transformOrigin = transformOriginState.value
            }
        // The layer modifier sits on the Card itself, so the elevation shadow scales and fades
        // together with the contents.
        Card(
            modifier = scaledAlphaModifier,
            elevation   = cardElevation ,
        ) {
            // The scroll state is passed in, so the caller keeps the scroll position across
            // recompositions and can read or change it.
            Column(modifier = fixedWidthModifier.verticalScroll(scrollV), content = content)
        }
    }

    @Composable
    fun DropDownMenuItemContent(
        onClick: () -> Unit,
        modifier: Modifier,
        contentPadding: PaddingValues,
        content: @Composable RowScope.() -> Unit
    ) {
        // clickable comes before padding, so the whole row, including its padding, takes taps and
        // shows the bounded ripple. minHeight keeps short rows at least 48.dp tall.
        val fixedModifier = modifier
            .clickable( interactionSource = null, indication = ripple(bounded = true), enabled = true, onClick = onClick )
            .fillMaxWidth(1f)
            .sizeIn(
                minWidth = minMenuWidth,
                minHeight = minItemHeight,
                maxWidth = maxMenuWidth
            ).padding(
                contentPadding
            )
        Row(
        modifier = fixedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment   = Alignment.CenterVertically
        ) {
            // Text inside content defaults to the theme's subtitle1 style unless it sets its own.
            ProvideTextStyle(MaterialTheme.typography.subtitle1) { content() }
        }
    }
}
