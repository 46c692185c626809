package app.chat

import androidx.compose.runtime.Composer
import app.compose.util.ComposeUtils

/**
 * Missing from the tree, written from its caller (app.ui7.DualModeLambda mode 1): the counter button, ComposeUtils'
 * CounterButton of [currentRate] and [onClick]. [color] and [speed] are not read by it.
 */
@Suppress("UNUSED_PARAMETER")
fun CounterButton(currentRate: Int, color: Long, speed: Int, onClick: Function0<*>, composer: Composer, changed: Int) =
    ComposeUtils.CounterButton(currentRate, { onClick() }, composer, 0)
