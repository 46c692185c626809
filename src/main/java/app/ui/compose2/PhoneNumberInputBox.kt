/*
 * Shows a ten-digit phone number after a fixed prefix, padding untyped places with 0 and grouping
 * the digits 3-3-4; the typed span goes to colorRange with the full color, while the base style
 * uses that color at 0.4 alpha.
 */
package app.ui.compose2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import app.ui.text.colorRange
import app.ui.theme.appTextStyle

class PhoneNumberInputBox(val digits:String,val color:Color) {


    @Composable
    operator fun invoke(){
        val formattedNumber = buildString {
            append("+98  ")
            (1..10).forEachIndexed { index, position ->
                append(digits.getOrNull(index) ?: "0")
                // Two spaces follow the 3rd and 6th digit, and digits past the tenth are never
                // shown.
                if (position == 3||position==6) append("  ")
            }
        }
        // End of the typed part: prefix, typed digits and the separator pairs already passed
        val length = digits.length
        val spaceGroups = if (length < 3) 0 else if (length >= 6) 2 else 1
        // Example: with 4 digits there is one group, so typedEnd = 2 + 5 + 4 = 11, which is the
        // end of "+98  123  4"; with 3 digits the end includes the two spaces after them.
        val typedEnd = spaceGroups * 2 + (5 + length)

        val annotatedString = colorRange(formattedNumber, 0, typedEnd, color)
        androidx.compose.material.Text(
            text = annotatedString,
            style = appTextStyle(
                MaterialTheme.typography.body1.copy(
                    color = color.copy(alpha = 0.4f),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr
                )
            ),

        )
    }

}
