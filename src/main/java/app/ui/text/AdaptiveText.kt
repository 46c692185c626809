package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Missing from the tree, written from their caller (app.comments.ui.CommentsUiKt): the text styles that follow the
// screen size. As app.style.responsiveTextStyle, the tree has no scale for them: each is the style it is handed, and
// a size in sp is that many sp.

@Composable fun TextStyle.adaptiveBody(): TextStyle = this

@Composable fun TextStyle.adaptiveButton(): TextStyle = this

@Composable fun TextStyle.adaptiveCaption(): TextStyle = this

@Composable fun TextStyle.adaptiveTitle(): TextStyle = this

fun Float.toAdaptiveSp(): TextUnit = sp
