package app.shiva.core

// PlaybackController's play state under the name app.content2.CourseViewModel imports.
typealias ProgressState = ProfileItem
