/*
 * Loads a vector drawable resource into an ImageVector by running the composable lookup as a
 * lowered lambda on the caller's composer, with changed flags of 0.
 */
package app.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/** The vector drawable resource as an ImageVector (lowered ImageVector.vectorResource). */
fun vectorResourceIcon(id: Int, composer: Composer, changed: Int): ImageVector {
    val content: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
    return (content as (Composer, Int) -> ImageVector)(composer, 0)
}
