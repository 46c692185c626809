package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.course.GameProduct
import coil.compose.AsyncImage

/** A store item's description (lowered form): its title over its price in gems. */
fun ItemDescription(item: GameProduct, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column {
            Text(item.title.name, style = MaterialTheme.typography.subtitle1)
            Text(item.gem.toString(), style = MaterialTheme.typography.body2)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/** A store item's image (lowered form), loaded from its address. */
fun ItemImage(item: GameProduct, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { AsyncImage(item.image, item.title.name) }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
