package background

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreenContent2, lowered): the chat's full-size
 * background in [color] with the level's doodle image (the file at [doodle]; nothing when it is empty or unreadable)
 * drawn over it.
 */
fun DoodleBackground(changed: Int, color: Color, composer: Composer, doodle: String) {
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(color)) {
            val bitmap = remember(doodle) { if (doodle.isEmpty()) null else BitmapFactory.decodeFile(doodle) }
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
