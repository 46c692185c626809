/*
 * Draws the word's header row: two icon-label buttons, then the normalized word as a title. The
 * first button's icon and colors switch on isPrimary, and it calls primaryClick. The second
 * button's colors switch on isHighlighted. It is enabled only when isEnabled is true, and it calls
 * secondaryClick. All spacing comes from the local dimensions.
 */
package app.content.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import W.*
import w0.*
import d1.*
import com.melritia.shiva.R
import com.melritia.shiva.model.content.Word
import dimens.DimensionDefaults
import format.TextFormat
import theme.LocalDimensions
import typography.TextStyles

@Composable
fun WordHeaderContent(
    isPrimary: Boolean,
    primaryClick: () -> Unit,
    isHighlighted: Boolean,
    isEnabled: Boolean,
    secondaryClick: () -> Unit,
    word: Word,
) {
    // When no dimensions are provided higher in the tree, the header falls back to
    // DimensionDefaults.standardDimensions and still lays out.
    val dimensions = LocalDimensions.current ?: DimensionDefaults.standardDimensions
    val normalizedText = TextFormat.normalizeText(word.word)

    // Absolute arrangement packs the children from the left edge even under a right-to-left
    // layout, with generalPaddingLow between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(dimensions.generalPaddingLow.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isPrimary switches the icon and both colors together, so every visual part of the first
        // button reflects one state.
        val primaryBackground = if (isPrimary) MaterialTheme.colors.g() else MaterialTheme.colors.a()
        val highlightColor = if (isPrimary) Color.e else MaterialTheme.colors.c()

        // Modifier and enabled are left to the composable's defaults here.
        WordComposables.showIconLabel(
            iconRes = if (isPrimary) R.drawable.icon_res_ca else R.drawable.icon_res_c9,
            labelRes = R.string.add_to_course,
            tint = highlightColor,
            contentColor = primaryBackground,
            onClick = primaryClick,
        )

        // isHighlighted picks only the colors, and isEnabled is separate, so a highlighted button
        // can still be disabled.
        val secondaryBackground = if (isHighlighted) MaterialTheme.colors.f() else MaterialTheme.colors.a()
        val secondaryHighlightColor = if (isHighlighted) Color.e else MaterialTheme.colors.c()

        WordComposables.showIconLabel(
            iconRes = R.drawable.nline_volume_up_48,
            labelRes = R.string.query,
            tint = secondaryHighlightColor,
            enabled = isEnabled,
            contentColor = secondaryBackground,
            onClick = secondaryClick,
        )

        // The start padding adds to the row spacing. TextAlign.Left and Ltr direction keep the
        // title left-set under any locale.
        Text(
            text = normalizedText,
            modifier = Modifier.padding(
                start = dimensions.generalPadding.dp
            ),
            style = TextStyles.wordTitle(
                MaterialTheme.typography.e.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.l,
                    textAlign = TextAlign.Left,
                    textDirection = TextDirection.Ltr,
                )
            ),
        )
    }
}
