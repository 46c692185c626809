package app.ui.dashboard

/** The speaking an enhancement slider shows, under the name the slider uses. */
typealias SpeakingDashboardSection = app.course.Speaking
