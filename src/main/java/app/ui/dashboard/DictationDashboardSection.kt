package app.ui.dashboard

/** The dictation an enhancement slider shows, under the name the slider uses. */
typealias DictationDashboardSection = app.course.Dictation
