package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The background colour of a primary button: the theme's primary colour. */
@Composable fun primaryButtonStyle(): Color = MaterialTheme.colors.primary
