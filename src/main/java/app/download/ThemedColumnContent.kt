/*
 * Builds the body of a Column for a thank-you screen: an icon matched to the theme, placed above a
 * title row.
 */
package app.download

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.fonts.textDimensionsLocal
import app.ui.common.TitleRow
import app.lesson.state.DimensionPresets
import androidx.compose.foundation.layout.ColumnScope
import com.melritia.shiva.R

/**
 * Both sizes come from textDimensionsLocal, or from DimensionPresets.standardDimensions when it
 * provides null. The icon is twice largeButton, so 48 gives 96.dp, and a light theme uses the
 * black icon. With a null contentDescription, accessibility services skip the image.
 */
val ThemedColumnContent: @Composable ColumnScope.() -> Unit = {
    val thanksIcon = painterResource(if (MaterialTheme.colors.isLight) R.drawable.thanks_icon_black else R.drawable.thanks_icon)

    Image(
        painter = thanksIcon,
        contentDescription = null,
        modifier = Modifier
            .padding(top = (textDimensionsLocal.current ?: DimensionPresets.standardDimensions).generalPaddingHigh.dp)
            .size((textDimensionsLocal.current ?: DimensionPresets.standardDimensions).largeButton.dp * 2)
    )

    TitleRow(R.string.thank_you)
}
