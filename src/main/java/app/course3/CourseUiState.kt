package app.course3

import app.course.SectionKind
import com.melritia.shiva.model.content.CourseDetail

/** What course3's view model shows: the open course's sections (the course manager's courseDataFlow). */
typealias CourseUiState = Map<SectionKind, List<CourseDetail>>
