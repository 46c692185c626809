/*
 * Holds one composable call as data: an int value, a variant code and an untyped content object.
 * Invoking it picks the composable for the variant and casts content to the type that branch
 * expects.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.data.cards.CardKind
import app.data.content.ContentBlock
import app.data.content.ContentPage
import app.data.exercise.Exercise
import app.data.items.ItemKind
import app.data.options.OptionItem
import app.data.terms.Term
import app.ui.cards.CardKindView
import app.ui.common.ItemKindRow
import app.ui.components.ComposeComponents
import app.ui.components.numberPad
import app.ui.effects.MovingClouds
import app.ui.exercise.ExerciseScreen
import app.ui.lesson.ContentBlockView
import app.ui.lesson.ExerciseBody
import app.ui.lesson.GrammarCourseItem
import app.ui.lesson.OptionRow
import app.ui.model.NumberKey
import app.ui.pages.ContentPageView
import app.ui.review.ReviewContent
import app.ui.review.ReviewState
import app.ui.terms.CurrentTermView
import com.melritia.shiva.model.content.GrammarCourse
import androidx.compose.foundation.layout.BoxScope

class ComposableSectionWrapper(
    val value: Int,
    val variant: Int,
    val content: Any?
){
    /**
     * Option items always map to variant 6, so OptionRow receives value and the option; changed is
     * ignored.
     */
    constructor(value: Int, option: OptionItem, changed: Int) : this(value, 6, option)

    /**
     * Stores the enum as content under the given variant and ignores changed; if the variant's
     * cast does not fit the enum's type, invoke throws ClassCastException.
     */
    constructor(kind: Enum<*>, value: Int, changed: Int, variant: Int) : this(value, variant, kind)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(){
        // Content of the wrong type fails in the branch's cast, and every variant outside 0 to 10,
        // negatives included, renders content as a ContentPage.
        when (variant) {
            0 -> ComposeComponents.numberPad(content as (NumberKey) -> Unit)
            1 -> (content as BoxScope).MovingClouds()
            2 -> ItemKindRow(content as ItemKind, value)
            3 -> CardKindView(content as CardKind, value)
            4 -> ContentBlockView(content as ContentBlock)
            5 -> GrammarCourseItem(content as GrammarCourse)
            6 -> OptionRow(value, content as OptionItem)
            7 -> ExerciseScreen(content as Exercise)
            8 -> ExerciseBody(content as Exercise)
            9 -> ReviewContent(content as ReviewState)
            10 -> CurrentTermView(content as Term)
            else -> ContentPageView(content as ContentPage)
        }
    }
}
