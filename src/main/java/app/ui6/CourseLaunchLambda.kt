// CourseLaunchLambda is ScopeLauncher under another version's name: both take a coroutine scope, the sheet scaffold's
// state and a variant, and launch that sheet's expand or collapse (app.ui6.CourseBoxLambda's scrim runs it on a tap).
package app.ui6

typealias CourseLaunchLambda = ScopeLauncher
