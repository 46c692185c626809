// Missing from the tree, written from their restart lambda (app.callbacks.StringCallback), lowered: the text.
package app.chat

import androidx.compose.runtime.Composer
import app.callbacks.restartableText

fun ChatText(text: String, composer: Composer, changed: Int) = restartableText(text, 19, composer, changed)
fun EnglishText(text: String, composer: Composer, changed: Int) = restartableText(text, 20, composer, changed)
fun EnglishLine(text: String, composer: Composer, changed: Int) = restartableText(text, 21, composer, changed)
