// Missing from the tree, written from their restart lambda (app.callbacks.StringCallback), lowered: the text.
package app.util

import androidx.compose.runtime.Composer
import app.callbacks.restartableText

fun Description(text: String, composer: Composer, changed: Int) = restartableText(text, 17, composer, changed)
