@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, lowered): tells [onChange] whether the
 * on-screen keyboard shows, each time that changes.
 */
fun KeyboardVisibilityEffect(onChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val visible = WindowInsets.isImeVisible
        LaunchedEffect(visible) { onChange(visible) }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
