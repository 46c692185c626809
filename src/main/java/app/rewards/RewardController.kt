package app.rewards

import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask kind 12 (the screen starts it with its
 * activity): the reward controller keeps the activity it was started in, weakly, for what it shows there.
 */
class RewardController {
    var activityRef: WeakReference<ComponentActivity>? = null
        private set

    fun start(activity: ComponentActivity) {
        activityRef = WeakReference(activity)
    }
}
