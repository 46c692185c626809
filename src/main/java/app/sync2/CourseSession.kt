package app.sync2

import app.data.CourseDataSource

/**
 * Missing from the tree, written from its caller (UserProfileViewModel keeps it as `userSession`): the user's course
 * progress rows, as the DAO serves them (getProgressList).
 */
fun CourseDataSource.userSession() = getProgressList()
