package wa

/** Missing from the tree, written from its caller (course/ui/CourseComposables SmallDictionaryItem): the size a
 * dictionary entry is drawn at; only the size callers name. */
enum class h { SMALL }
