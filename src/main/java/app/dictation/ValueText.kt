// Missing from the tree, written from their restart lambda (app.callbacks.StringCallback), lowered: the text.
package app.dictation

import androidx.compose.runtime.Composer
import app.callbacks.restartableText

fun ValueText(text: String, composer: Composer, changed: Int) = restartableText(text, 16, composer, changed)
