// Written from their one caller, app.ui.ComposeLambdaWrapper (kinds 1 and 2).
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import app.state.LabeledRowState

/** A row in [shape] that runs onClick: the icon (tinted by the ARGB [iconTint] when given), then the content. */
@Composable
fun IconBadgeRow(icon: Int?, shape: Shape, iconTint: Int?, onClick: Function0<*>, content: ComposableLambda) =
    Row(Modifier.clip(shape).clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) Icon(painterResource(icon), null, tint = if (iconTint != null) Color(iconTint) else LocalContentColor.current)
        @Suppress("UNCHECKED_CAST")
        (content as @Composable () -> Unit)()
    }

/** The value between its two labels; each label is a button running its callback. */
@Composable
fun LabeledRow(@Suppress("UNUSED_PARAMETER") state: LabeledRowState, value: Int, min: String, max: String,
               modifier: Function0<*>, contentDescription: Function0<*>) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { modifier() }) { Text(min) }
        Text(value.toString())
        TextButton(onClick = { contentDescription() }) { Text(max) }
    }
