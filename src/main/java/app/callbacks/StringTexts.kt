// The body every text composable restarted by app.callbacks.StringCallback shares (its kinds other than 11; each is
// missing from the tree and written from that restart lambda): the text, in restart group [kind] of that lambda.
package app.callbacks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.restartable

fun restartableText(text: String, kind: Int, composer: Composer, changed: Int) =
    restartable(composer, 1370452000 + kind, changed and 1, StringCallback(text, 0, kind)) { Text(text) }
