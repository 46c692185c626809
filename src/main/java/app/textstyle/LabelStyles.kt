package app.textstyle

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

// Missing from the tree, written from their lowered caller app/course2/CourseContent: a title in the app's title font and
// a caption in its body font (app.theme's helpers).
fun titleStyle(style: TextStyle, composer: Composer): TextStyle = app.theme.withTitleFont(style)

fun captionStyle(style: TextStyle, composer: Composer): TextStyle = app.theme.withBodyFont(style)
