// The app's primary and secondary buttons (app.buttons) under this package.
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = app.buttons.PrimaryButton(text, modifier, onClick)

@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = app.buttons.SecondaryButton(text, modifier, onClick)
