package app.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.parcel.WordShortNotation

/**
 * A list item of the word-detail screen (SwitchLambda kind 15 builds kind 19): the word's short notation, its
 * description on its background colour. Lowered: invoked as (item scope, composer, changed).
 */
class NotationItemLambda(val notation: WordShortNotation, val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(notation.description, Modifier.background(Color(notation.background.toULong())).padding(4.dp))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
