/*
 * Draws one pager page for a given index. Mode 0 casts the item to OnboardingPage and passes it to
 * SetupSoundNavHost.PageContent, and every other mode casts it to VocabCourse and passes it to
 * CommonUtils.CourseCard. Both paths keep a PagerGraphicsLambda for the pager state and index in
 * the composer's remembered slot. They apply it through androidx.compose.ui.graphics.a.a, so each
 * page gets the transition effect.
 */
package app.speech.setup
import c0.*

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerScope
import c0.n_2
import androidx.compose.runtime.Composer
import com.melritia.shiva.model.content.VocabCourse
import components.CommonUtils
import androidx.compose.ui.graphics.GraphicsLayerScope

class PagerItems(private val items: List<*>, private val pagerState: PagerState, private val mode: Int) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, index: Int, composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                val item = items[index] as OnboardingPage
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(24595751)
                val state = pagerState
                val stateChanged = composerImpl.changed(state)
                // The stored transform is rebuilt when the pager state changed or the index bits
                // demand it. If flags and 0x70 equal 0x20, it is always rebuilt; 0x10 never forces
                // a rebuild; 0 defers to composer.changed(index). A rebuild also happens when the
                // slot holds n_2.a.
                val invalid = (((flags and 0x70) xor 0x30) > 32 && composerImpl.changed(index) || (flags and 0x30) == 32) or stateChanged
                var transform = composerImpl.rememberedValue()
                if (invalid || transform == n_2.a) {
                    transform = PagerGraphicsLambda(state, index, 0)
                    composerImpl.updateRememberedValue(transform)
                }
                @Suppress("UNCHECKED_CAST")
                val graphicsBlock = transform as (GraphicsLayerScope) -> Unit
                composerImpl.p(false)
                SetupSoundNavHost.PageContent(item, androidx.compose.ui.graphics.a.a(p0.o_2.a, graphicsBlock), composerImpl, 0)
            }
            else -> {
                // Unlike mode 0, this branch emits nothing for an index at or past the end of
                // items.
                if (index < items.size) {
                    val item = items[index] as VocabCourse
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1585378914)
                    val state = pagerState
                    val stateChanged = composerImpl.changed(state)
                    val invalid = (((flags and 0x70) xor 0x30) > 32 && composerImpl.changed(index) || (flags and 0x30) == 32) or stateChanged
                    var transform = composerImpl.rememberedValue()
                    if (invalid || transform == n_2.a) {
                        // Mode 2 here and mode 0 above give the same transition, since
                        // PagerGraphicsLambda makes the same call in every mode.
                        transform = PagerGraphicsLambda(state, index, 2)
                        composerImpl.updateRememberedValue(transform)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val graphicsBlock = transform as (GraphicsLayerScope) -> Unit
                    composerImpl.p(false)
                    CommonUtils.CourseCard(item, androidx.compose.ui.graphics.a.a(p0.o_2.a, graphicsBlock), composerImpl, 8)
                }
            }
        }
    }
}
