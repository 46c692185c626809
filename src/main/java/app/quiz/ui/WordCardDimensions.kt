package app.quiz.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

// The word cards' sizes under the names they read: the space between the header's parts is the high padding, an
// option's row the button height.
val Dimensions.sectionSpacing: Dp get() = generalPaddingHigh.dp
val Dimensions.optionHeight: Dp get() = button.dp
