package app.ui.util

import androidx.compose.ui.text.TextStyle

// The styles of a label's title and subtitle (EnhancementLabelsContent): the style they are handed, which the caller built
// from the theme typography.
fun TextStyle.labelTitleStyle(): TextStyle = this

fun TextStyle.labelSubtitleStyle(): TextStyle = this

/** The style of the count badge over the last "more items" circle (EnhancementMoreItemsContent): the style it is handed. */
fun TextStyle.countBadgeStyle(): TextStyle = this
