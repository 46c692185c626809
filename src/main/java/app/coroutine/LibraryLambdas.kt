// A library's own suspend lambda (a class private to the library), made by reflection with its captured values, for the
// MultiCaseCoroutine cases that are inlined copies of one. Its argument is the lambda's receiver or parameter.
package app.coroutine

import app.work.newPrivate

@Suppress("UNCHECKED_CAST")
internal fun libraryLambda(className: String, vararg captured: Any?): suspend (Any?) -> Any? =
    newLibraryLambda(className, captured) as suspend (Any?) -> Any?

/** The lambda class [className] built from its captured values (in its constructor's order) and no completion yet. */
internal fun newLibraryLambda(className: String, captured: Array<out Any?>): Any = newPrivate(className, *captured, null)
