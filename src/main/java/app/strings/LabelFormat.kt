package app.strings

/** Missing from the tree, written from its caller app/course2/CourseContent: a label with its digits in the app's Persian form. */
fun formatLabel(text: String): String = app.shiva.core.toPersianDigits(text)
