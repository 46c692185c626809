/*
 * A singleton whose invoke is a ColumnScope extension, so it must be called inside a Column.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.fonts.ColorPalette
import app.ui.components.ParagraphText
import app.ui.labels.ShowMaterialLabel

object CustomColumnContent {
  @Composable()
  operator fun ColumnScope.invoke() {
    // A red label, then the memo text as a paragraph, one above the other in the column.
    ShowMaterialLabel(R.string.pfq_cav_label, ColorPalette.red)
    ParagraphText(stringResource(R.string.download_official_memo))
  }
}
