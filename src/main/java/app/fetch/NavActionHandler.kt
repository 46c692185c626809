/*
 * Turns one untyped callback value into a navigation call, with the integer kind fixed at
 * construction choosing how the value is cast and which route is built. Screens receive an
 * instance as a plain (Any?) -> Unit, so a mismatch between the kind and the value passed shows up
 * only at run time, when the cast throws. Most kinds navigate forward to a route, kind 1 goes
 * through the navigateAndPopUp helper with login_select, and kind 14 only configures a
 * NavOptionsBuilder.
 */
package app.fetch

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.melritia.shiva.model.content.Word
import course.CourseSection
import app.course.click.CourseClickAction
import app.course.click.CourseClickDialog
import app.course.click.CommitTextCommand
import dashboard.CourseClickTarget
import app.course.click.CourseLockState
import norsario.Season
import leitner.LeitnerBox
import login.LoginFetchStatus
import app.course.Message
import routes.sectionListRoute
import routes.sectionReviewRoute
import routes.showWordRoute
import util.navigateAndPopUp
import vocabulary.WordMenuOption
import word.CourseItemType

/**
 * Shared navigation callback; [kind] selects which argument type is expected and where it leads.
 */
class NavActionHandler(val navController: NavController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 0, 5, 8, 9 and 15 to 19 share the same body, as does any kind without its own
        // branch: the value must be a String route, navigated to as given.
        when (kind) {

            0 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            1 -> {
                        val status = p1 as LoginFetchStatus
                        navController.navigateAndPopUp(status.route, "login_select")
                    }

            2 -> {
                        val message = p1 as Message
                        navController.navigate("message_detail/${message.id}")
                    }

            3 -> {
                        // An Int level of 3 leads to norsario_play_board/3.
                        val level = p1 as Int
                        navController.navigate("norsario_play_board/$level")
                    }

            4 -> {
                        // A null season is accepted and leads nowhere; otherwise its ordinal, for
                        // example 0 for the first constant, is put in the route.
                        val season = p1 as Season?
                        season?.let {
                            navController.navigate("norsario_season_detail/${it.ordinal}")
                        }
                    }

            5 -> {
                        val courseRoute = p1 as String
                        navController.navigate(courseRoute)
                    }

            6 -> {
                        // Kinds 6 and 7 both open the word with the PRIMARY item type; kind 10
                        // differs only in using SECONDARY.
                        val word = p1 as Word
                        navController.navigate(showWordRoute(word.word, CourseItemType.PRIMARY))
                    }

            7 -> {
                        val word = p1 as Word
                        navController.navigate(showWordRoute(word.word, CourseItemType.PRIMARY))
                    }

            8 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            9 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            10 -> {
                        val word = p1 as Word
                        navController.navigate(showWordRoute(word.word, CourseItemType.SECONDARY))
                    }

            11 -> {
                        val action = p1 as WordMenuOption
                        // LIST and REVIEW both target the WORD section and differ only in choosing
                        // the list route or the review route.
                        when (action) {
                            WordMenuOption.LIST -> navController.navigate(sectionListRoute(CourseSection.WORD))
                            WordMenuOption.REVIEW -> navController.navigate(sectionReviewRoute(CourseSection.WORD))
                        }
                    }

            12, 13 -> {
                        val box = p1 as Enum<*> // a LeitnerBox, or leitner_main's app.words.WordStatus
                        // The route uses the constant's name, so a constant named NEW leads to
                        // leitner_list/NEW.
                        navController.navigate("leitner_list/${box.name}")
                    }

            14 -> {
                        // Navigation options: clear the back stack up to and including the start destination
                        val options = p1 as NavOptionsBuilder
                        // Nothing is navigated here: the caller's builder is changed so its
                        // navigation removes every entry down to and including the graph's start
                        // destination, without saving their state for later restoring.
                        options.popUpTo(navController.graph.startDestinationId) {
                            this.inclusive = true
                            this.saveState = false
                        }
                    }

            15 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            16 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            17 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            18 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            19 -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }

            20 -> {
                        val action = p1 as CommitTextCommand

                        // Any click that is neither a course's nor the locked-course dialog's asks
                        // for the purchase.
                        navController.navigate(
                            when (action) {
                                is CourseClickAction -> {
                                    val course = action.course
                                    // The course id goes into the route, so a course with id 7 and
                                    // target QUIZ leads to quiz/7.
                                    when (action.action) {
                                        CourseClickTarget.SECTION -> "course_section/${course.courseId}"
                                        CourseClickTarget.QUIZ -> "quiz/${course.courseId}"
                                    }
                                }
                                is CourseClickDialog -> {
                                    // The route always carries the READ_NOT_LOCKED_COURSE
                                    // constant's string form, together with the dialog's
                                    // firstNotLockedCourse.
                                    CourseLockState.READ_NOT_LOCKED_COURSE.let { type ->
                                        "dashboard_dialog/${type}/${action.firstNotLockedCourse}"
                                    }
                                }
                                else -> "need_to_purchase"
                            }
                        )
                    }

            else -> {
                        val route = p1 as String
                        navController.navigate(route)
                    }
        }
    }
}
