// Missing from the tree, written from their restart lambda (app.callbacks.StringCallback), lowered: the text.
package app.support

import androidx.compose.runtime.Composer
import app.callbacks.restartableText

fun SupportText(text: String, composer: Composer, changed: Int) = restartableText(text, 18, composer, changed)
