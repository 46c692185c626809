package app.progress

import app.report.PerformanceLevel
import app.report.ReportCategory

/** One row of a course report: a skill and its rating. */
data class ReportEntry(val category: ReportCategory, val level: PerformanceLevel)
