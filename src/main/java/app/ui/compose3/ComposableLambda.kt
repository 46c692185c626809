/*
 * Stores the arguments of ItemEntry, CourseCard or IconLabel so that the chosen call can be
 * repeated on recomposition. The generic slots first, second and third change meaning with kind.
 * Changed is ORed with 1 before each replay, while defaults passes through unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.ListItem
import app.ui.course.CourseCard
import app.ui.items.ItemEntry
import app.ui.widgets.IconLabel
import com.melritia.shiva.model.content.GrammarCourse

/** Recompose callback shared by several composables; [kind] selects the one that is restarted. */
class ComposableLambda(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Sets kind to 1 and maps the course to first, the modifier to second and the content to
     * third, matching the casts in the CourseCard branch.
     */
    constructor(
        item: GrammarCourse,
        modifier: Modifier,
        flag: Boolean,
        content: ComposableContent,
        changed: Int,
        defaults: Int,
    ) : this(item, flag, modifier, content, changed, defaults, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Kind 0 is ItemEntry, kind 1 is CourseCard, and any other value is IconLabel. A slot
        // whose type does not match its cast throws ClassCastException.
        when (kind) {
            // Second may be null here because it is cast to Boolean?, but third must be a non-null
            // click lambda.
            0 -> ItemEntry(
                first as ListItem,
                flag,
                second as Boolean?,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            // Flag is the third CourseCard argument, yet it sits in the second constructor slot.
            1 -> CourseCard(
                first as GrammarCourse,
                second as Modifier,
                flag,
                third as ComposableContent,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            else -> IconLabel(
                first as Modifier,
                flag,
                second as Int?,
                third as String,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
