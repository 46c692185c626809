package app.shiva.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.screen.lowered

// The merged class app.shiva.chat.k_2: w is ClipKt.clip (as n0.k_2.w); a and b, missing from the tree, are written from
// app.quiz.actions.ItemContentLambda's vocabulary list: an entry (word and translation) as a card (a) or a row (b); a
// click runs onClick.
object k_2 {
    @JvmStatic fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun a(word: String, translate: String, onClick: Function0<*>, composer: Composer, changed: Int) = lowered(composer, changed) {
        Card(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
            Column {
                Text(word)
                Text(translate)
            }
        }
    }

    @JvmStatic
    fun b(word: String, translate: String, onClick: Function0<*>, composer: Composer, changed: Int) = lowered(composer, changed) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }) {
            Text(word, Modifier.weight(1f))
            Text(translate)
        }
    }
}
