/*
 * Lays out five floating images inside a BoxWithConstraints scope, sizing and placing each one
 * from the scope's maximum width and height. Invoke first works out which inputs changed. It skips
 * the whole group when the composer allows it. Otherwise it builds the spec list and passes each
 * spec to FloatingImage together with the maximum width in pixels.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.ui.effects.FloatingImage
import com.melritia.shiva.R

/** Content that scatters floating images over the available space. */
object BoxWithConstraintsContent : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // When the caller's flags leave the bits masked by 0xe clear, the scope is compared
        // through the composer, and the result is merged into dirty.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Skipping happens only when the masked flags report no change and the composer is
        // currently skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Specs mix dp-based numbers (width, height) with pixel-based offsets. For example, a
            // maxWidthPx of 1080 gives 540 in the second spec and -540 in the third.
            val maxWidthPx = scope.constraints.maxWidth.toFloat()
            val width = scope.maxWidth.value
            val height = scope.maxHeight.value
            val specs = listOf(
                FloatingImageSpec(R.drawable.floating_image_spec_f9, 0.8f, width / 10, height / 20, 0.7f, 0.0f, 0.0f),
                FloatingImageSpec(R.drawable.floating_image_spec_f9, 1.5f, width / 5, height / 9, 0.5f, maxWidthPx / 2, 1.0f),
                FloatingImageSpec(R.drawable.floating_image_spec_fa, 2.5f, width / 3, height / 12, 0.6f, -maxWidthPx / 2, 2.0f),
                FloatingImageSpec(R.drawable.floating_image_spec_fa, 3.0f, height / 2.5f, height / 8.0f, 1.0f, maxWidthPx / 3, 3.0f),
                FloatingImageSpec(R.drawable.floating_image_spec_f9, 6.0f, width / 4, height / 1.2f, 0.3f, -maxWidthPx / 1.5f, 0.5f),
            )
            // Images are emitted in list order, so later specs draw over earlier ones.
            for (spec in specs) {
                FloatingImage(spec, maxWidthPx, composer, 0)
            }
        }
    }
}
