// The route of a section's challenge result (section_challenges_result/{sectionName}, read back by screens.SectionLookup),
// as app.di.NavigationCallback builds it.
package app.ui

import course.CourseSection

fun sectionChallengesResultKey(section: CourseSection): String = "section_challenges_result/" + section.name
