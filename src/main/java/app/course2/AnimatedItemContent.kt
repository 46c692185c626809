/*
 * Picks one of four course sections by kind and shows it through androidx.compose.animation.b_2.b
 * in ColumnScopeInstance. Kind 0 uses headerVisible, 1 summaryVisible, 2 detailsVisible and any
 * other value actionsVisible, each read from the SectionVisibility held in visibility. In every
 * branch the flag is read during composition, and an AssistantSectionBody over contentState is
 * remembered and handed over as the animated content.
 */
package app.course2

import app.coursesections.AnimatedSectionBody
import lambdas.ComposableLambdas
import layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * List item that shows one course section animated by its visibility flag; [kind] selects the section.
 */
class AnimatedItemContent(
    @JvmField val visibility: MutableState<*>,
    @JvmField val contentState: State<*>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is never read. p2 must be the Composer and p3 a Number of change flags, or the casts
     * throw ClassCastException. Reading visibility.value inside composition ties each re-run of
     * this callback to changes of that state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The group is skipped, and the section keeps its previous output, only when the
                // flags masked by 0x51 equal 16 and the composer allows skipping. Any other flag
                // value runs the branch again.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // visibility must hold a SectionVisibility; any other value throws
                    // ClassCastException here.
                    val visible = (visibility.value as SectionVisibility).headerVisible
                    // Each branch passes its own key to rememberLambda, so each section keeps a
                    // separate remembered body. AnimatedSectionBody gets tag 10 here and 11, 12
                    // and 13 in the other branches.
                    val content = ComposableLambdas.rememberLambda(-1948540709, AnimatedSectionBody(contentState, 10), composer)
                    // All four branches make this same call and differ only in the flag and the
                    // body, so a change to the animation arguments has to be made in each branch.
                    androidx.compose.animation.b_2.b(ColumnScopeInstance, visible, null, null, null, null, content, composer, 1572864, 30)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val visible = (visibility.value as SectionVisibility).summaryVisible
                    val content = ComposableLambdas.rememberLambda(-1726629028, AnimatedSectionBody(contentState, 11), composer)
                    androidx.compose.animation.b_2.b(ColumnScopeInstance, visible, null, null, null, null, content, composer, 1572864, 30)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val visible = (visibility.value as SectionVisibility).detailsVisible
                    val content = ComposableLambdas.rememberLambda(-1504717347, AnimatedSectionBody(contentState, 12), composer)
                    androidx.compose.animation.b_2.b(ColumnScopeInstance, visible, null, null, null, null, content, composer, 1572864, 30)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Any kind other than 0, 1 or 2, including negative values, lands here and
                    // animates the actions section.
                    val visible = (visibility.value as SectionVisibility).actionsVisible
                    val content = ComposableLambdas.rememberLambda(-1282805666, AnimatedSectionBody(contentState, 13), composer)
                    androidx.compose.animation.b_2.b(ColumnScopeInstance, visible, null, null, null, null, content, composer, 1572864, 30)
                }
            }
        }
        // The result is always Unit; the only effect is what the branch emitted into the composer.
        return Unit
    }
}
