package app.content4

import app.model.CourseItemType

/** The folder, in the app's files directory, that a content type's files are extracted to. */
val CourseItemType.folder: String get() = value
