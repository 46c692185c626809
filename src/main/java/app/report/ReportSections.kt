package app.report

import app.course.CourseState
import app.course.SectionKind

/** A course report's section, in the order of a course's section states, with the progress section it counts. */
enum class ReportSection(val sectionId: SectionKind) {
    VOCABULARY(SectionKind.WORD),
    GRAMMAR(SectionKind.GRAMMAR),
    CONVERSATION(SectionKind.CONVERSATION),
    LISTENING_SPEAKING(SectionKind.LISTENING_SPEAKING),
}

/** A report section's state and the percent of its progress that is finished (ListContentInvoker kind 1 sets both). */
class SectionProgress(val section: ReportSection, var state: CourseState = CourseState.LOCKED, var progressPercent: Float = 0f)

/** The course report's sections, one per [ReportSection]; they are shared and updated in place. */
object ReportSections {
    val sections: List<SectionProgress> = ReportSection.entries.map { SectionProgress(it) }
}

/** The skills a course report rates. */
enum class ReportCategory { CONVERSATION, VOCABULARY, GRAMMAR, LISTENING, SPEAKING }

/** A report rating; NONE where a skill is not rated, else its band (app.performance.PerformanceLevels.fromPercent). */
enum class PerformanceLevel { NONE, LOW, MEDIUM, HIGH }
