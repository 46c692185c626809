@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package d8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.course.Dictionary

/**
 * Missing from the tree, written from its caller: the restart step of SmallDictionaryItem (kind 27,
 * course/ui/CourseComposables.kt), which draws the same entry again.
 */
class b_2(private val entry: Dictionary, private val changed: Int, private val kind: Int, private val onEvent: X9.e_2) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            27 -> course.ui.SmallDictionaryItem(entry, onEvent, composer, updateChangedFlags(changed or 1))
        }
    }
}
