package app.tasks

/**
 * O0.A_2.z's name for its course-progress reset step: the first commit's app.ui.UiActionLambda, whose kind 15 (first:
 * the repository, second: the progress info, third: the course id) zeroes progress, point and passed of the course's
 * EnhancementProgress rows and stores the info.
 */
typealias RepositoryTask = app.ui.UiActionLambda
