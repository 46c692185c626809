// The route table's (app.shiva.navigation.LambdaDispatcher kind 9) name for the course sections' view model.
package sections

typealias SectionViewModel = app.course.section.CourseViewModel
