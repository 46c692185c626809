// What a click on a course list item asks for (app.fetch.NavActionHandler kind 20 routes it): CourseClickAction (a course's
// sections or quiz), CourseClickDialog (the locked-course dialog); anything else is a purchase the course needs.
package app.course.click

abstract class CommitTextCommand
