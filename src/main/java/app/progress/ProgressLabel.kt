package app.progress

/** Missing from the tree, written from its caller app/course2/CourseContent (kind 0): the string resource of a count title. */
class ProgressLabel(val labelRes: Int)
