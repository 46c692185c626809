package app.appearance

import androidx.compose.ui.graphics.Color

/** Missing from the tree, written from its caller app/course2/CourseContent (kind 1): the colour its progress header takes. */
class AssistantAppearance(val style: Color)
