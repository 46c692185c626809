// Source-form callers (app.ui.compose5.WordBoxContent) call UiUtilsKt's lowered text composables with their named
// arguments only; these overloads hand them the current composer.
package app.shiva.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun TypographyTextColor(color: Color, text: String) = TypographyTextColor(0, color.value.toLong(), currentComposer, text)

@Composable
fun SubtitleTextWithModifier(text: String, modifier: Modifier) = SubtitleTextWithModifier(0, currentComposer, text, modifier)

@Composable
fun CaptionTextWithModifier(text: String, modifier: Modifier) = CaptionTextWithModifier(0, currentComposer, text, modifier)
