/*
 * Holds a reusable composable slot that draws one raw animation resource centred in a box filling
 * its parent.
 */
package app.coroutine3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui6.RawAnimation
import com.melritia.shiva.R

// Square animation at half the width, centered in the available space
internal val CenteredAnimation: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Half-width with a 1:1 aspect ratio gives a square, for example 200 by 200 inside a
        // 400-wide box.
        RawAnimation(R.raw.raw_animation_5d, Modifier.fillMaxWidth(0.5F).aspectRatio(1.0F))
    }
}
