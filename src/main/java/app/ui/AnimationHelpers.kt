/*
 * Places the animated attention host at a level-defined point and draws the pulsing attention
 * badge. showAttention reads the level's animation position and the controller's scale and offset,
 * then passes them to offsetLayout. offsetLayout measures its content and centres it on that
 * point, so the host stays anchored while its own size changes. drawAttentionIcon runs its own
 * endless pulse and wobble, independent of visibility.
 */
package app.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.content.ArmanContent
import app.content.toOffset
import app.quiz.engine.AnimationController
import app.ui.actions.ClickAction
import com.melritia.shiva.R
import kotlin.math.roundToInt

@Composable
internal fun showAttention(
    visible: Boolean,
    level: () -> ArmanContent.Level2?,
    queryController: AnimationController,
    model: ClickAction
) {
    val context = LocalContext.current
    // The level is read once here only for its position. The lambda itself goes to the host so the
    // children can query it again. A null level or a null position anchors the content at
    // Offset.Zero.
    val levelContent = level()
    offsetLayout(
        position = levelContent?.animation_position?.toOffset() ?: Offset.Zero,
        scale = queryController.scale.value,
        offsetAsState = queryController.offset.value,
        content = {
            AnimatedContentHost(
                visible = visible,
                model = model,
                levelProvider = level,
                context = context
            )
        }
    )
}


@Composable
fun drawAttentionIcon(
    modifier: Modifier
) {
    // Scale runs from 0.9 to 1.1 in 900 ms, and rotation from -8 to 8 degrees in 1200 ms. Both
    // reverse, so their round trips last 1800 ms and 2400 ms, and the combined motion only repeats
    // every 7200 ms.
    val infiniteTransition = rememberInfiniteTransition(label = "attentionIcon")
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 900, easing = FastOutSlowInEasing),
            RepeatMode.Reverse
        ),
        label = "scaleAnim"
    )
    val rotation by infiniteTransition.animateFloat(
        initialValue = -8f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1200, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = "rotationAnim"
    )

    // Apply the modifier to the image
    val animationModifier = modifier

    // graphicsLayer scales and rotates only the drawing, so the pulse never changes the measured
    // size given by the caller's modifier.
    Image(
        painter = painterResource(id = R.drawable.arman_foreground_6),
        contentDescription = "Attention Icon",
        modifier = animationModifier
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                rotationZ = rotation
            )
    )
}

@Composable
fun offsetLayout(
    position: Offset,
    scale: Float,
    offsetAsState: Offset,
    content: @Composable () -> Unit
) {
    // Holds the last measured size. Until the first measurement it is zero, so for that first
    // placement the content's top-left corner sits on the anchor point rather than its centre.
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = Modifier
            .onSizeChanged { size = it }
            .offset {
                // Centres the content on the scaled position, shifted by the animated offset.
                IntOffset(
                    (position.x * scale + offsetAsState.x - size.width / 2f).roundToInt(),
                    (position.y * scale + offsetAsState.y - size.height / 2f).roundToInt()
                )
            }
    ) {
        content()
    }
}
