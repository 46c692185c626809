package courses

/** Written from its one caller, the route table's kind 16: the course bottom sheet's state, the rows it lists. */
data class CourseSheetState(val items: List<*> = emptyList<Any?>())
