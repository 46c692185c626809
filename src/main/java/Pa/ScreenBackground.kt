package Pa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A screen's background: a top-to-bottom gradient of the two packed colours; 0 stands for the theme's background. */
@Composable
fun ScreenBackground(top: Long, bottom: Long) {
    val fallback = MaterialTheme.colors.background
    val colors = listOf(top, bottom).map { if (it == 0L) fallback else Color(it.toULong()) }
    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(colors)))
}
