// The route table's (app.shiva.navigation.LambdaDispatcher kind 19) name for a course of the course list.
package content

typealias Course = app.course.Course
