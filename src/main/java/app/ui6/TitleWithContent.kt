package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A titled block (lowered form): the margins around a rounded background of the given colour, holding the title
 * over the content column. titleIconScale and titleIconColor are not read (the tree gives no icon to draw).
 */
fun TitleWithContent(
    title: String, backgroundColor: Long, modifier: Modifier?, titleIconScale: Float, titleIconColor: Int,
    marginStart: Float, marginEnd: Float, marginTop: Float, marginBottom: Float, cornerRadius: Float,
    content: ComposableLambda, composer: Composer, changed: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        Column(
            (modifier ?: Modifier).padding(marginStart.dp, marginTop.dp, marginEnd.dp, marginBottom.dp)
                .background(Color(backgroundColor.toULong()), RoundedCornerShape(cornerRadius.dp))
        ) {
            Text(title, style = MaterialTheme.typography.subtitle1)
            content.invoke(this, currentComposer, 0)
        }
    }
    (block as (Composer, Int) -> Unit)(composer, changed and 1)
}
