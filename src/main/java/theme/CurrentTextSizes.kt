// The current text sizes (the app's standard TextSizes, as theme.textMetrics gives them) under the name GameComposables calls.
package theme

import androidx.compose.runtime.Composable

@Composable fun currentTextSizes(): TextSizes = TextSizes.standard
