// Missing from the tree, written from its caller (app.ui.compose3.MultiLambda kind 3 hands it to
// app.ui.course.CourseProgress, which reads no member of it).
package app.ui.common

class IndicatorState
