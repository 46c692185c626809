// A library's own suspend lambda (a class private to the library), made by reflection with its captured values, for the
// MultiCaseCoroutine cases that are inlined copies of one. Its argument is the lambda's receiver or parameter.
package app.coroutine

@Suppress("UNCHECKED_CAST")
internal fun libraryLambda(className: String, vararg captured: Any?): suspend (Any?) -> Any? =
    Class.forName(className).declaredConstructors.single().apply { isAccessible = true }
        .newInstance(*captured, null) as suspend (Any?) -> Any?
