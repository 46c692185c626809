// Missing from the tree, written from its caller (app.dictation.AnimatedContentLambda): this HTML text as styled
// text with no weight or colour of its own (the caller's style gives them), app.jaldatec's getAnnotatedHtmlOrDefault.
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.jaldatec.getAnnotatedHtmlOrDefault

fun String.getAnnotatedHtmlOrDefault(): AnnotatedString = getAnnotatedHtmlOrDefault(null, Color.Unspecified)
