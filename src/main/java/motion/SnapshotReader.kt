// Merged lambda (written from its caller, WorkerCoroutine kind 27): kind 12 reads the scope's animation duration scale
// (observed by snapshotFlow while animations are off).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package motion

import androidx.compose.animation.core.durationScale
import kotlinx.coroutines.CoroutineScope

class SnapshotReader(private val scope: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Float {
    override fun invoke(): Float = (scope as CoroutineScope).coroutineContext.durationScale
}
