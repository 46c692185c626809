// The course section kind under the name the challenge screens use (course.SectionType): app.course.SectionKind.
package course

typealias SectionType = app.course.SectionKind
