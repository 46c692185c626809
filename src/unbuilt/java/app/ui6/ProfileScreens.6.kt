package app.ui6
import app.theme.*

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import brush.gradientBrush
import card.CardFace
import card.RotationAxis
import config.TextSettings
import style.AppStyle
import subscription.Subscription
import text.scaledFontSize
import text.scaledTextStyle
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.currentDimens
import theme.helpfulStyledContent
import util.toDisplayText

@Composable
fun Modifier.applyMovingBrush(colors: List<Color>): Modifier {
    val infiniteTransition = rememberInfiniteTransition()
    val shaderOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The offset sweeps 0 to 500 and back, 2000 ms each way, so one full cycle takes 4 seconds.
    return background(
        brush = gradientBrush(colors, shaderOffset * 500f)
    )
}

/**
 * Square box at the top centre, holding the content in its middle.
 */
@Composable
fun BoxScope.ContentInBox(content: @Composable () -> Unit) {
    // Height constraints are tried first, so in a short parent the square is capped by the
    // available height rather than by 80% of the width.
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth(0.8f)
            .aspectRatio(1f, matchHeightConstraintsFirst = true)
            .clip(AppShapes.Default)
            .background(AppColors.ContentBackground),
        contentAlignment = Alignment.Center
    ) { content() }
}

@Composable
fun cardFaceColor(cardFace: CardFace): Color =
    if (cardFace == CardFace.Front) {
        // Only the front face changes with a light theme; the back always uses the surface colour.
        if (MaterialTheme.colors.isLight) AppColors.CardFrontLight else AppColors.CardSurface
    } else {
        AppColors.CardSurface
    }

@Composable
fun ActionButton(enabled: Boolean, onClick: () -> Unit, onDismissRequest: () -> Unit) {
    // The menu stays open while enabled is true; onDismissRequest has to set it false for an
    // outside tap to close it.
    DropdownMenu(
        expanded = enabled,
        onDismissRequest = onDismissRequest
    ) {
        DropdownMenuItem(onClick = onClick) {
            Text(text = "Save")
        }
    }
}

@Composable
fun ListItemRow(subscription: Subscription) {

    // Absolute spacing keeps the left-to-right order of the children in right-to-left locales too.
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Absolute.spacedBy(AppTheme.dimens.spaceMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // Recomputed only when subscriptionDays changes; a new description with the same days
        // keeps the old text.
        val subscriptionDescription = remember(subscription.subscriptionDays) {
            // Int.MAX_VALUE marks a permanent subscription and wins over any description.
            if (subscription.subscriptionDays == Int.MAX_VALUE) {
                context.getString(R.string.subscription_type_permanent)
            } else {
                // description is an optional string resource; without it the day count is
                // formatted into the generic text.
                subscription.description?.let { context.getString(it) }
                    ?: context.getString(R.string.subscription_type_description, subscription.subscriptionDays)
            }
        }

        Text(
            text = subscriptionDescription.toDisplayText(),
            style = scaledTextStyle(
                AppStyle.typography.body.copy(
                    color = AppStyle.colors.textPrimary,
                    fontWeight = FontWeight.ExtraLight
                )
            )
        )

        // weight(1f) gives this text all remaining width, pushing the arrow to the far end.
        Text(
            text = stringResource(subscription.title),
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimens.spaceMedium),
            style = scaledTextStyle(
                AppStyle.typography.body.copy(
                    color = AppStyle.colors.textPrimary,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Right,
                    textDirection = TextDirection.Rtl,
                    lineHeight = scaledFontSize(AppTheme.typeScale.lineHeight)
                )
            )
        )

        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimens.spaceSmall)
        )
    }
}

@Composable
fun ItemColumn(items: List<Subscription>) {
    val spacedBy = currentDimens.spaceSmall

    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(spacedBy, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (item in items) {
            ListItemRow(item)
        }
    }
}

/**
 * Shows [front] until the card has turned past 90 degrees, then [back],
 * turned by another 180 degrees so that it is not mirrored.
 */
@Composable
fun FlippableCard(
    cardFace: CardFace,
    modifier: Modifier,
    axis: RotationAxis = RotationAxis.AxisY,
    back: @Composable () -> Unit,
    front: @Composable () -> Unit
) {
    val rotation by animateFloatAsState(
        targetValue = cardFace.angle,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
    )
    Box(
        modifier = modifier.graphicsLayer {
            // Only the chosen axis is set; the other rotation stays at zero.
            if (axis == RotationAxis.AxisX) rotationX = rotation else rotationY = rotation
        }
    ) {
        // The faces swap at 90 degrees, when the card is edge-on, so the switch cannot be seen
        // during the turn.
        if (rotation <= 90f) {
            Box(Modifier.fillMaxSize()) { front() }
        } else {
            Box(
                Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        if (axis == RotationAxis.AxisX) rotationX = 180f else rotationY = 180f
                    }
            ) { back() }
        }
    }
}

@Composable
fun SliderWithLabel(
    settings: TextSettings,
    onChange: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(currentDimens.spaceSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Not keyed, so the slider starts from settings.textSize once; later changes to settings
        // do not reset it.
        val textSize = remember { mutableFloatStateOf(settings.textSize) }

        helpfulStyledContent {
            Slider(
                value = textSize.floatValue,
                onValueChange = { textSize.floatValue = it }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(AppStyle.colors.surface, AppShapes.Default)
                .padding(currentDimens.spaceSmall)
                .defaultMinSize(minHeight = 56.dp),
            contentAlignment = Alignment.Center
        ) {
            // The font grows by 2 per whole step, e.g. a value of 3.6 gives 11 + 3 * 2 = 17 before
            // scaling.
            Text(
                text = stringResource(R.string.text_size_sample),
                style = AppStyle.typography.body.copy(
                    color = AppStyle.colors.textSecondary,
                    fontSize = scaledFontSize(11f + textSize.floatValue.toInt() * 2)
                )
            )
        }

        // Reports the whole-number value each time it changes.
        LaunchedEffect(textSize.floatValue.toInt()) {
            // Also runs on first composition, so the starting whole value is reported once even if
            // the slider never moves.
            onChange(textSize.floatValue.toInt())
        }
    }
}
