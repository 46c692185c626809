/*
 * Serves as one lambda class for two lazy-list item bodies, chosen by kind: 0 draws the items as
 * chips, and any other value draws them as a course list. Both branches pass the same items list
 * and skip their body when the composer reports that nothing changed.
 */
package app.subscription

import app.ui.common2.UiHelpers
import course.ui.CourseComposables
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ComposableItem(d: List<*>, p: Int) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Only 0 is singled out; every other value takes the course-list branch.
     */
    val kind : Int

    val items : List<*>


    init {
        this.kind = p
        this.items = d
    }


    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // skip when nothing changed since the last composition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiHelpers.ItemChips(
                        this.items,
                        composer,
                        8
                    )
                }
            }
            else -> {
                // This is the same skip check as in the chip branch.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CourseComposables.CourseList(
                        this.items,
                        composer,
                        8
                    )
                }
            }
        }
    }


}
