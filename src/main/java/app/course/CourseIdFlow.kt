package app.course

import kotlinx.coroutines.flow.StateFlow

/** The open course's id as the course manager publishes it (courseIdFlow). */
typealias CourseIdFlow = StateFlow<Int>
