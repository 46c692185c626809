package ua

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Missing from the tree, written from its callers (course/ui/CourseComposables): the column contents of
 * PlaceholderIndicator (a: grey placeholder rows) and LoadingIndicator (b: a progress indicator).
 */
object d_2 {
    @JvmField val a: k0.c_2 = k0.c_2({ _: Any?, composer: Composer, changed: Int ->
        val content: @Composable () -> Unit = {
            repeat(3) { Box(Modifier.fillMaxWidth().height(48.dp).background(Color.LightGray)) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }, false, -1)

    @JvmField val b: k0.c_2 = k0.c_2({ _: Any?, composer: Composer, changed: Int ->
        val content: @Composable () -> Unit = { CircularProgressIndicator() }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }, false, -2)
}
