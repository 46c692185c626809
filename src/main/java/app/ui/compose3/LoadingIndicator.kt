/*
 * Fills the available space with a background color and draws a striped canvas over it in the line
 * color. IndicatorBackground can also be used on its own with any modifier.
 */
package app.ui.compose3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ui.common.StripesDrawLambda

/**
 * Defaults used by LoadingIndicatorBox when no colors are given.
 */
val LineColor = Color(4283717509L)
val BackgroundColor = Color(4284507025L)

@Composable
fun LoadingIndicatorBox(lineColor: Color = LineColor, backgroundColor: Color = BackgroundColor) {
    Box(Modifier.fillMaxSize().background(backgroundColor, RectangleShape)) {
        IndicatorBackground(Modifier.fillMaxSize(), lineColor)
    }
}

@Composable
fun IndicatorBackground(modifier: Modifier, color: Color, lineWidth: Int = 6) {
    // The draw lambda is rebuilt only when lineWidth or color changes, so the Canvas keeps the
    // same instance across recompositions otherwise.
    val onDraw = remember(lineWidth, color) { StripesDrawLambda(color, 2) }
    Canvas(modifier, onDraw)
}
