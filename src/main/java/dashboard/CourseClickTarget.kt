// What a click on a course opens (app.fetch.NavActionHandler kind 20): the course's sections or its quiz.
package dashboard

enum class CourseClickTarget { SECTION, QUIZ }
