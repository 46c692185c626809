package app.ui.dashboard

/** The story an enhancement slider shows, under the name the slider uses. */
typealias StoryDashboardSection = app.course.Story
