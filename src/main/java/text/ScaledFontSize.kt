package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A font size in sp for [size] (ProfileScreens); no user text scale is stored. */
@Composable fun scaledFontSize(size: Float): TextUnit = size.sp
