package app.course.progress

/** A section's challenge count and how many of them were answered wrong (CourseProgressKt.sectionChallengeResult). */
data class ChallengeResult(val total: Int, val failed: Int)
