// Missing from the tree, written from their restart lambda (app.callbacks.StringCallback), lowered: the text.
package app.content

import androidx.compose.runtime.Composer
import app.callbacks.restartableText

fun ContentText(text: String, composer: Composer, changed: Int) = restartableText(text, 12, composer, changed)
