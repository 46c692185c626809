// The course-item file kinds under the name the challenge screen uses (FileType.COURSE).
package questiontypes

typealias FileType = app.model.CourseItemType
