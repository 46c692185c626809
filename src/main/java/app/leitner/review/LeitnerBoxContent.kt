/*
 * Draws the content of a Leitner box button in one of two layouts, chosen by kind. With kind 0,
 * the two integers are numbers, shown as a large count followed by a smaller, half-transparent
 * "/total", both with localized digits. With any other kind, the same two integers are used as
 * resource ids, and the text and icon are tinted with the button content color.
 */
package app.leitner.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import app.dimens.SmallDimensions
import app.style.appColors
import app.style.appTypography
import app.text.withAppFont
import app.text.withDigitFont
import app.theme.ButtonContentColor
import app.theme.LocalDimensions
import app.theme.spacingLarge
import app.theme.spacingSmall
import app.util.localizeDigits

class LeitnerBoxContent(
    private val correctCount: Int,
    private val total: Int,
    private val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (kind == 0) {
            // Shows "count/total"
            Row(verticalAlignment = Alignment.Bottom) {
                // Each text is forced left-to-right so bidirectional layout does not reorder the
                // slash and the digits; with a count of 3 and a total of 10 the pieces read 3 and
                // /10.
                Text(
                    text = localizeDigits(correctCount.toString()),
                    style = appTypography().h6.copy(
                        color = appColors().background,
                        fontWeight = FontWeight.ExtraLight,
                        textDirection = TextDirection.Ltr
                    ).withDigitFont()
                )
                // The total uses a smaller subtitle style and half the background alpha, so it
                // sits visually below the count, aligned to the row's bottom.
                Text(
                    text = localizeDigits("/${total}"),
                    style = appTypography().subtitle2.copy(
                        color = appColors().background.copy(alpha = 0.5f),
                        fontWeight = FontWeight.ExtraLight,
                        textDirection = TextDirection.Ltr
                    ).withAppFont()
                )
            }
        } else {
            // Here the two values are a string resource and an icon resource
            Row(
                horizontalArrangement = Arrangement.spacedBy((LocalDimensions.current ?: SmallDimensions).spacingSmall)
            ) {
                // Here correctCount must be a valid string resource id and total a valid drawable
                // id, otherwise the resource lookups throw.
                Text(
                    text = stringResource(correctCount),
                    style = MaterialTheme.typography.subtitle2.copy(color = ButtonContentColor).withAppFont()
                )
                // The spacing and the icon size both fall back to SmallDimensions when
                // LocalDimensions.current is null; the null content description marks the icon as
                // decorative.
                Icon(
                    painter = painterResource(total),
                    contentDescription = null,
                    modifier = Modifier.size((LocalDimensions.current ?: SmallDimensions).spacingLarge),
                    tint = ButtonContentColor
                )
            }
        }
    }
}
