@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.course.section.CourseViewModel
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider

/**
 * Missing from the tree; written from app.billing.DispatchLambda, which returns it from DisposableEffect blocks:
 * kind 8 disposes the platform text toolbar provider (as foundation's own onDispose does), kind 12 ends the course
 * view model's progress observation that its screen started.
 */
class DisposeLambda(private val captured: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (captured as AndroidTextContextMenuToolbarProvider).dispose()
            12 -> (captured as CourseViewModel).observeJob?.cancel()
            else -> throw IllegalStateException("DisposeLambda kind $kind is not written")
        }
    }
}
