// Missing from the tree, written from their restart lambdas (app.ui.compose3.ClickableLambda kind 2: ColorButton;
// app.ui.compose3.ComposableLambda kind 2: IconLabel; app.ui.compose3.MultiLambda kinds 2, 4, 5: IconBadge,
// ProgressLine, StyledProgress), lowered: each shows the values it is given and runs the callback it is given.
package app.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.screen.restartable
import app.ui.theme.ProgressStyle

/**
 * The call goes through restartable with this composable's group key, only bit 0 of changed, and a
 * ClickableLambda of kind 2 that holds the same number, colour and click action.
 */
fun ColorButton(number: Int, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1180392017, changed and 1, app.ui.compose3.ClickableLambda(number, changed, 2, color, onClick)) {
        // The Long colour is reinterpreted bit for bit as Color's packed ULong value, so a
        // negative Long keeps its bits instead of failing a range check.
        Button({ onClick() }) { Text(number.toString(), color = Color(color.toULong())) }
    }

fun IconLabel(modifier: Modifier, flag: Boolean, iconRes: Int?, text: String, composer: Composer, changed: Int, defaults: Int) =
    restartable(composer, -470326688, changed and 1, app.ui.compose3.ComposableLambda(modifier, flag, iconRes, text, changed, defaults, 2)) {
        Row(modifier) {
            // The icon needs both conditions: with flag true and a null iconRes, only the text is
            // shown.
            if (flag && iconRes != null) Icon(painterResource(iconRes), null)
            Text(text)
        }
    }

fun IconBadge(iconRes: Int?, value: Float, composer: Composer, changed: Int) =
    restartable(composer, 2011830645, changed and 1, app.ui.compose3.MultiLambda(iconRes, value, changed, 2)) {
        Row {
            // A null iconRes leaves only the number; Float.toString prints 0.5f as "0.5".
            if (iconRes != null) Icon(painterResource(iconRes), null)
            Text(value.toString())
        }
    }

/**
 * MultiLambda gets the modifier before the progress, unlike the parameter order here; its kind 4
 * separates this restart from IconBadge's kind 2.
 */
fun ProgressLine(progress: Float, modifier: Modifier, composer: Composer, changed: Int) =
    restartable(composer, -1294637712, changed and 1, app.ui.compose3.MultiLambda(modifier, progress, changed, 4)) {
        // The progress goes in as a lambda, so the indicator reads it when it draws.
        LinearProgressIndicator(progress = { progress }, modifier = modifier)
    }

@Suppress("UNUSED_PARAMETER")
fun StyledProgress(progress: Float, style: ProgressStyle, composer: Composer, changed: Int) =
    restartable(composer, 618370584, changed and 1, app.ui.compose3.MultiLambda(style, progress, changed, 5)) {
        LinearProgressIndicator(progress = { progress })
    }
