// The block types content3.SuspendBlock names: kind 4's action, run by repeatOnLifecycle each time the lifecycle
// reaches the state; kind 1's callback, told after the screen action's repository step (a board's roll plays its sound).
package app.ui.callback

import kotlinx.coroutines.CoroutineScope

typealias LifecycleAction = suspend CoroutineScope.() -> Unit

typealias ActionCallback = () -> Unit
