// Missing from the tree, written from their restart lambda (app.callbacks.StringCallback), lowered: the text.
package app.components

import androidx.compose.runtime.Composer
import app.callbacks.restartableText

fun Numbers(text: String, composer: Composer, changed: Int) = restartableText(text, 2, composer, changed)
fun SmsToken(text: String, composer: Composer, changed: Int) = restartableText(text, 3, composer, changed)
