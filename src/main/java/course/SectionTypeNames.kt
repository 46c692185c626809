// A section's title string and colour under the names the challenge screen imports from course (app.course's).
package course

import app.course.color as sectionColor
import app.course.title as sectionTitle

fun SectionType.title() = sectionTitle()

fun SectionType.color() = sectionColor()
