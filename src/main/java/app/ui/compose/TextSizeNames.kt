// Written from its caller app.quiz.ui2.QuizModeBar: the text sizes in use and a header's line height (the body size).
package app.ui.compose

import androidx.compose.runtime.Composable

@Composable fun textSizes(): theme.TextSizes = theme.TextSizes.standard

val theme.TextSizes.headerLineHeight: Float get() = lineHeight
