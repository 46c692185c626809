/*
 * Bundles many small, unrelated functions behind one (Any?) -> Any? object, so one class can be
 * passed wherever a one-argument lambda is expected, and the constructor's index selects the body
 * that runs. Most cases cast the argument to the type they need and then return a field, a flag, a
 * copy or Unit. Several cases build ConstraintSetScope layouts by creating
 * ConstrainedLayoutReference ids and linking their anchors through e_2 and w_2. Case 19 is the
 * only case that creates further instances: it passes CaseDispatcher(20) and CaseDispatcher(21) as
 * the start and end sets of a MotionSceneScope transition. An instance holds nothing but its
 * index, so a call depends only on its argument and on the shared objects that cases 8, 12 and 16
 * use.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.leitner

import app.challenge.ActionBase
import app.course.CourseItem
import app.norsario.models.CellLetter
import app.ui6.ConstraintLambda as ConstraintBlock
import app.speech.setup.ConstraintBlock as ConstraintLambda
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.Norsario
import enhancement.EnhancementDashboardItem
import kotlin.random.Random
import androidx.constraintlayout.compose.MotionSceneScope
import app.constraints.*
import r1.*
import w0.j
import app.constraints.e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import app.constraints.u_2
import app.constraints.w_2
import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.compose.LayoutReference

/**
 * Groups several small functions in one class; [caseIndex] picks the one that runs.
 */
class CaseDispatcher(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Because the when is an expression, each branch's value is what the call returns. Every `as`
     * cast throws if the argument is null or of another type, so a caller must pair each index
     * with the argument type its branch expects.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        // Cases 0, 1, 13, 23, 24, 25 and 28 ignore the argument and return Unit.
        0 -> Unit
        1 -> Unit
        // Calls stop on the ActionBase and returns Unit rather than anything stop might produce.
        2 -> {
            (p0 as ActionBase).stop()
            Unit
        }
        // Cases 3 to 6 each constrain only the "word" reference and differ in which anchors are
        // linked. For example, case 3 links e to c.g and f to c.f, while case 5 links g to c.g and
        // keeps the same f link.
        3 -> {
            val layout = p0 as ConstraintSetScope
            // A fresh reference with this id is built on every call, and nothing is kept between
            // calls.
            val word = ConstrainedLayoutReference("word")
            val wordScope = e_2(word.c, layout.a(word))
            w_2.e(wordScope.e, wordScope.c.g, 0f, 6)
            w_2.f(wordScope.f, wordScope.c.f, 0f, 6)
            Unit
        }
        4 -> {
            val layout = p0 as ConstraintSetScope
            val word = ConstrainedLayoutReference("word")
            val wordScope = e_2(word.c, layout.a(word))
            w_2.e(wordScope.e, wordScope.c.e, 0f, 6)
            w_2.f(wordScope.d, wordScope.c.d, 0f, 6)
            Unit
        }
        5 -> {
            val layout = p0 as ConstraintSetScope
            val word = ConstrainedLayoutReference("word")
            val wordScope = e_2(word.c, layout.a(word))
            w_2.e(wordScope.g, wordScope.c.g, 0f, 6)
            w_2.f(wordScope.f, wordScope.c.f, 0f, 6)
            Unit
        }
        6 -> {
            val layout = p0 as ConstraintSetScope
            val word = ConstrainedLayoutReference("word")
            val wordScope = e_2(word.c, layout.a(word))
            w_2.e(wordScope.e, wordScope.c.g, 0f, 6)
            w_2.f(wordScope.d, wordScope.c.d, 0f, 6)
            Unit
        }
        // Calls j on the GraphicsLayerScope with the literal 180f and returns Unit.
        7 -> {
            (p0 as GraphicsLayerScope).j(180f)
            Unit
        }
        // Only the Map type is checked at runtime, not the key or value types, and whatever c_2
        // returns goes back to the caller.
        8 -> l0.c_2(p0 as Map<String, Any?>)
        // Returns the argument unchanged, including null.
        9 -> p0
        // Returns true only when the sentence's type is null; any non-null type gives false.
        10 -> (p0 as Word.Sentence).type == null
        // Returns the character count of the sentence text, so an empty sentence gives 0.
        11 -> (p0 as Word.Sentence).sentence.length
        12 -> {
            // hands the value to every function of the shared list while holding its lock
            synchronized(m0.l_2.c) {
                // The cast to List checks only the list type, not its elements.
                val observers = m0.l_2.i as List<*>
                // The size is read once, when the range is built, so the loop relies on no
                // function removing entries while the walk runs.
                for (index in 0 until observers.size) {
                    // Each element is checked only to be a one-argument function, and its result
                    // is discarded. If one throws, the lock is released and the later functions
                    // are skipped.
                    @Suppress("UNCHECKED_CAST")
                    (observers[index] as (Any?) -> Any?).invoke(p0)
                }
            }
            Unit
        }
        13 -> Unit
        14 -> {
            // copy returns a new instance, and the Norsario passed in keeps its last property.
            val norsario = p0 as Norsario
            // same values, only the last property cleared
            norsario.copy(
                norsario.component1(),
                norsario.component2(),
                norsario.component3(),
                norsario.component4(),
                norsario.component5(),
                norsario.component6(),
                norsario.component7(),
                null,
            )
        }
        15 -> (p0 as CellLetter).letter.toString()
        // random value from 65536 upwards
        16 -> Random.nextInt(2147418112) + 65536
        // Returns true only for null; any non-null argument gives false.
        17 -> p0 == null
        18 -> (p0 as CourseItem).courseId
        19 -> {
            // The casts below succeed because function types are erased at runtime, and cases 20
            // and 21 both accept a ConstraintSetScope and return Unit.
            val scene = p0 as MotionSceneScope
            // Case 20 fills the start set and case 21 the end set; the transition below refers to
            // both.
            val startSet = scene.constraintSet("start", null, CaseDispatcher(20) as (ConstraintSetScope) -> Unit)
            val endSet = scene.constraintSet("end", null, CaseDispatcher(21) as (ConstraintSetScope) -> Unit)
            // transition from the start set to the end set
            scene.transition(startSet, endSet, null) {}
            Unit
        }

        // Builds the start set for case 19. It uses the same six ids as case 21, so each reference
        // is placed in both sets.
        20 -> {
            val layout = p0 as ConstraintSetScope
            val currentTerm = ConstrainedLayoutReference("currentTerm")
            val previousTerm = ConstrainedLayoutReference("previousTerm")
            val nextTerm = ConstrainedLayoutReference("nextTerm")
            val triangle = ConstrainedLayoutReference("triangle")
            val currentTermProgress = ConstrainedLayoutReference("currentTermProgress")
            val currentCourse = ConstrainedLayoutReference("currentCourse")

            // ConstraintBlock here is the import alias of app.ui6.ConstraintLambda, and
            // ConstraintLambda is the alias of app.speech.setup.ConstraintBlock, so check the
            // imports before changing either call.
            layout.b(currentTerm, ConstraintBlock(previousTerm, nextTerm, 2))
            val nextTermScope = e_2(nextTerm.c, layout.a(nextTerm))
            // nextTerm and previousTerm share currentTerm's e and g anchors and sit on opposite
            // sides of it: nextTerm's d meets currentTerm.f, and previousTerm's f meets
            // currentTerm.d.
            w_2.e(nextTermScope.e, currentTerm.e, 0f, 6)
            w_2.e(nextTermScope.g, currentTerm.g, 0f, 6)
            w_2.f(nextTermScope.d, currentTerm.f, 0f, 6)
            w_2.f(nextTermScope.f, nextTermScope.c.f, 0f, 6)
            val previousTermScope = e_2(previousTerm.c, layout.a(previousTerm))
            w_2.e(previousTermScope.e, currentTerm.e, 0f, 6)
            w_2.e(previousTermScope.g, currentTerm.g, 0f, 6)
            w_2.f(previousTermScope.d, previousTermScope.c.d, 0f, 6)
            w_2.f(previousTermScope.f, currentTerm.d, 0f, 6)
            val currentCourseScope = e_2(currentCourse.c, layout.a(currentCourse))
            w_2.e(currentCourseScope.e, currentTerm.g, 0f, 6)
            w_2.e(currentCourseScope.g, currentTerm.g, 0f, 6)
            w_2.f(currentCourseScope.d, currentCourseScope.c.f, 0f, 6)
            // The triangle is bounded by currentTerm on all four anchors, with both e and g tied
            // to currentTerm.g.
            val triangleScope = e_2(triangle.c, layout.a(triangle))
            w_2.e(triangleScope.e, currentTerm.g, 0f, 6)
            w_2.e(triangleScope.g, currentTerm.g, 0f, 6)
            w_2.f(triangleScope.d, currentTerm.d, 0f, 6)
            w_2.f(triangleScope.f, currentTerm.f, 0f, 6)
            // currentTermProgress hangs from triangle.g and links its d and f anchors to the
            // matching anchors of progressScope.c.
            val progressScope = e_2(currentTermProgress.c, layout.a(currentTermProgress))
            w_2.e(progressScope.e, triangle.g, 0f, 6)
            w_2.f(progressScope.d, progressScope.c.d, 0f, 6)
            w_2.f(progressScope.f, progressScope.c.f, 0f, 6)
            Unit
        }

        // Builds the end set for case 19. Here currentTerm, currentCourse and currentTermProgress
        // are placed through the block helpers rather than anchor links.
        21 -> {
            val layout = p0 as ConstraintSetScope
            val currentTerm = ConstrainedLayoutReference("currentTerm")
            val previousTerm = ConstrainedLayoutReference("previousTerm")
            val nextTerm = ConstrainedLayoutReference("nextTerm")
            val triangle = ConstrainedLayoutReference("triangle")
            val currentTermProgress = ConstrainedLayoutReference("currentTermProgress")
            val currentCourse = ConstrainedLayoutReference("currentCourse")
            layout.b(currentTerm, ConstraintLambda(currentCourse, 12))
            val nextTermScope = e_2(nextTerm.c, layout.a(nextTerm))
            w_2.e(nextTermScope.e, currentTerm.e, 0f, 6)
            w_2.e(nextTermScope.g, currentTerm.g, 0f, 6)
            // nextTerm keeps a single d link to its own c.f, and previousTerm links its f to c.d,
            // unlike their links to currentTerm in case 20.
            w_2.f(nextTermScope.d, nextTermScope.c.f, 0f, 6)
            val previousTermScope = e_2(previousTerm.c, layout.a(previousTerm))
            w_2.e(previousTermScope.e, currentTerm.e, 0f, 6)
            w_2.e(previousTermScope.g, currentTerm.g, 0f, 6)
            w_2.f(previousTermScope.f, previousTermScope.c.d, 0f, 6)
            // In this set the triangle takes e from currentTerm.e and both d and f from
            // currentTerm.f, where case 20 used currentTerm.g and currentTerm.d.
            val triangleScope = e_2(triangle.c, layout.a(triangle))
            w_2.e(triangleScope.e, currentTerm.e, 0f, 6)
            w_2.e(triangleScope.g, currentTerm.g, 0f, 6)
            w_2.f(triangleScope.d, currentTerm.f, 0f, 6)
            w_2.f(triangleScope.f, currentTerm.f, 0f, 6)
            // currentCourse is placed relative to both currentTerm and the triangle, and
            // currentTermProgress relative to currentTerm alone.
            layout.b(currentCourse, ConstraintBlock(currentTerm, triangle, 3))
            layout.b(currentTermProgress, ConstraintLambda(currentTerm, 13))
            Unit
        }

        22 -> (p0 as EnhancementDashboardItem).type
        23 -> Unit
        24 -> Unit
        25 -> Unit
        // Cases 26 and 27 constrain the same six ids with mirrored values: questionTitle gets 1f
        // through b, c and a here and 0f in case 27, while tick and correct get 0f here and 1f
        // there.
        26 -> {
            val layout = p0 as ConstraintSetScope
            val challenge = ConstrainedLayoutReference("challenge")
            val textField = ConstrainedLayoutReference("textField")
            val button = ConstrainedLayoutReference("button")
            val tick = ConstrainedLayoutReference("tick")
            val correct = ConstrainedLayoutReference("correct")
            val questionTitle = ConstrainedLayoutReference("questionTitle")
            // textField and button are grouped in one call before either gets its own links.
            // Later, button stacks on textField by linking its d to textField.f.
            layout.c(arrayOf<LayoutReference>(textField, button), r1.b_2.e)
            val questionTitleScope = e_2(questionTitle.c, layout.a(questionTitle))
            w_2.f(questionTitleScope.d, questionTitleScope.c.d, 0f, 6)
            w_2.e(questionTitleScope.e, questionTitleScope.c.e, 0f, 6)
            w_2.f(questionTitleScope.f, questionTitleScope.c.f, 0f, 6)
            questionTitleScope.b(1f)
            questionTitleScope.c(1f)
            questionTitleScope.a(1f)
            val challengeScope = e_2(challenge.c, layout.a(challenge))
            w_2.f(challengeScope.d, challengeScope.c.d, 0f, 6)
            // challenge sits between questionTitle.g and textField.e through its g and e anchors.
            w_2.e(challengeScope.g, textField.e, 0f, 6)
            w_2.e(challengeScope.e, questionTitle.g, 0f, 6)
            val textFieldScope = e_2(textField.c, layout.a(textField))
            w_2.f(textFieldScope.d, textFieldScope.c.d, 0f, 6)
            w_2.f(textFieldScope.f, button.f, 0f, 6)
            w_2.e(textFieldScope.g, textFieldScope.c.g, 0f, 6)
            // Only textField receives u_2("spread"), and no other case here passes it.
            textFieldScope.d(u_2("spread"))
            val buttonScope = e_2(button.c, layout.a(button))
            w_2.f(buttonScope.f, buttonScope.c.f, 0f, 6)
            w_2.e(buttonScope.e, textField.e, 0f, 6)
            w_2.e(buttonScope.g, textField.g, 0f, 6)
            w_2.f(buttonScope.d, textField.f, 0f, 6)
            val tickScope = e_2(tick.c, layout.a(tick))
            w_2.f(tickScope.f, tickScope.c.d, 0f, 6)
            w_2.e(tickScope.e, tickScope.c.e, 0f, 6)
            w_2.e(tickScope.g, tickScope.c.g, 0f, 6)
            tickScope.b(0f)
            tickScope.c(0f)
            val correctScope = e_2(correct.c, layout.a(correct))
            w_2.f(correctScope.d, challenge.d, 0f, 6)
            w_2.e(correctScope.e, challenge.g, 0f, 6)
            correctScope.b(0f)
            correctScope.c(0f)
            Unit
        }

        27 -> {
            val layout = p0 as ConstraintSetScope
            val challenge = ConstrainedLayoutReference("challenge")
            val textField = ConstrainedLayoutReference("textField")
            val button = ConstrainedLayoutReference("button")
            val tick = ConstrainedLayoutReference("tick")
            val correct = ConstrainedLayoutReference("correct")
            val questionTitle = ConstrainedLayoutReference("questionTitle")
            // This case groups only challenge and correct, through d, whereas case 26 grouped
            // textField and button through c.
            layout.d(arrayOf<LayoutReference>(challenge, correct))
            val questionTitleScope = e_2(questionTitle.c, layout.a(questionTitle))
            w_2.f(questionTitleScope.d, questionTitleScope.c.d, 0f, 6)
            // questionTitle links g to its own c.e here, where case 26 linked e to c.e.
            w_2.e(questionTitleScope.g, questionTitleScope.c.e, 0f, 6)
            w_2.f(questionTitleScope.f, questionTitleScope.c.f, 0f, 6)
            questionTitleScope.b(0f)
            questionTitleScope.c(0f)
            questionTitleScope.a(0f)
            val challengeScope = e_2(challenge.c, layout.a(challenge))
            w_2.f(challengeScope.d, challengeScope.c.d, 0f, 6)
            w_2.e(challengeScope.e, challengeScope.c.e, 0f, 6)
            w_2.e(challengeScope.g, challengeScope.c.g, 0f, 6)
            w_2.f(challengeScope.f, challengeScope.c.f, 0f, 6)
            val textFieldScope = e_2(textField.c, layout.a(textField))
            w_2.f(textFieldScope.f, textFieldScope.c.f, 0f, 6)
            w_2.f(textFieldScope.d, textFieldScope.c.d, 0f, 6)
            // textField and button each link e to their own c.g and get 0f through a, instead of
            // being tied to each other as in case 26.
            w_2.e(textFieldScope.e, textFieldScope.c.g, 0f, 6)
            textFieldScope.a(0f)
            val buttonScope = e_2(button.c, layout.a(button))
            w_2.f(buttonScope.f, buttonScope.c.f, 0f, 6)
            w_2.f(buttonScope.d, buttonScope.c.d, 0f, 6)
            w_2.e(buttonScope.e, buttonScope.c.g, 0f, 6)
            buttonScope.a(0f)
            val tickScope = e_2(tick.c, layout.a(tick))
            // tick is tied to challenge and correct instead of only to its own c.
            w_2.f(tickScope.f, challenge.d, 0f, 6)
            w_2.e(tickScope.e, challenge.e, 0f, 6)
            w_2.e(tickScope.g, correct.g, 0f, 6)
            tickScope.b(1f)
            tickScope.c(1f)
            val correctScope = e_2(correct.c, layout.a(correct))
            w_2.f(correctScope.d, challenge.d, 0f, 6)
            w_2.e(correctScope.e, challenge.g, 0f, 6)
            correctScope.b(1f)
            correctScope.c(1f)
            Unit
        }

        28 -> Unit

        else -> p0 as? CoroutineDispatcher
    }

}
