// The pieces jaldatec ScreenLambda's content bodies draw, in source form (ScreenLambda runs its bodies as one
// composable on the composer it is given).
package app.jaldatec

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.fonts.AppColors
import app.text.TextVariants
import format.TextFormat

/** The title text style (material's h6 in the title font). */
@Composable fun styledTitleText(): TextStyle = app.shiva.chat.styledTitleText(null, currentComposer, 1)

/** The body text style (material's body1 in the body font). */
@Composable fun styledBodyText(): TextStyle = app.shiva.chat.styledBodyText(null, currentComposer, 1)

/** The text style in effect here. */
@Composable fun currentTypography(): TextStyle = LocalTextStyle.current

/** The string resource [res] formatted with [args]. */
@Composable fun formattedStringResource(res: Int, vararg args: Any): String = stringResource(res, *args)

/** The app's gray. */
val gray: Color get() = AppColors.gray

/** This HTML text as styled text in [fontWeight] and [color]. */
fun String.getAnnotatedHtmlOrDefault(fontWeight: FontWeight?, color: Color): AnnotatedString =
    TextFormat.fromHtml(this, color, false, fontWeight)

/** [text] in [textStyle] and [textColor] (a colour's value); the header variant is bold. */
@Composable fun StyledText(text: String, textStyle: TextStyle, textColor: Long, variant: TextVariants) {
    Text(text, color = Color(textColor.toULong()), style = if (variant == TextVariants.header) textStyle.copy(fontWeight = FontWeight.Bold) else textStyle)
}

/** A prize row: its [icon], its [title] when given, and the [prize] amount. */
@Composable fun showPrizeRow(prize: String, title: Int? = null, icon: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(icon), null)
        if (title != null) Text(stringResource(title))
        Text(prize)
    }
}
