// Missing from the tree, written from its reader (course/ui/CourseComposables SectionHeader, whose title is b.a): a
// section heading of a course list; b is the course section it heads.
package ta

class f_2(@JvmField val b: course.CourseSection)
