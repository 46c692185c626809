package app.di

import androidx.navigation.NavHostController
import course.CourseSection
import app.course.click.CourseClickAction
import app.fetch.NavActionHandler
import app.lesson.state.CourseSectionClick
import app.lesson.state.NavigationType
import app.ui.sectionChallengesResultKey

internal class NavigationCallback : Function1<Any?, Any?> {
    @JvmField val navController: NavHostController
    @JvmField val kind: Int

    constructor(navController: NavHostController, kind: Int) {
        this.navController = navController
        this.kind = kind
    }

    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val mode = value as String
                val v = navController
                // Without a current back stack entry the route is dropped silently instead of
                // navigating.
                if (v.currentBackStackEntry != null)
                    v.navigate(mode)
            }

            1 -> {
                // The quiz section's click is the course's quiz (NavActionHandler kind 20 opens quiz/{COURSE_ID}).
                if (value is CourseClickAction) return NavActionHandler(navController, 20).invoke(value)
                val section = value as CourseSectionClick
                // Route strings for the section click go through a kind 2 callback, which
                // navigates without the back stack check.
                val navigate = NavigationCallback(navController, 2)
                val lesson = section.section
                when (section.navigationType) {

                    NavigationType.LESSON -> when (lesson) {

                        CourseSection.WORD -> if (section.learntOnce) navigate.invoke("learnt_vocabulary_list")
                        else navigate.invoke("review_vocabulary")

                        CourseSection.CONVERSATION -> navigate.invoke("conversation")
                        CourseSection.GRAMMAR -> navigate.invoke("grammar")
                        // Listening and speaking is its challenges: it has no lesson route of its own.
                        CourseSection.SPEAKING_LISTENING -> navigate.invoke("challenge/${lesson.name}")
                        // Other sections have no lesson route, so the click does nothing.
                        else -> Unit
                    }

                    // The route uses the enum constant's name, so a WORD section gives
                    // "challenge/WORD".
                    NavigationType.CHALLENGE -> navigate.invoke("challenge/${lesson.name}")
                    NavigationType.CHALLENGE_RESULT -> navigate.invoke(sectionChallengesResultKey(lesson))
                }
            }

            else -> {
                val route = value as String
                // Kind 2, and any unknown kind, navigates unconditionally.
                navController.navigate(route)
            }
        }
    }
}
