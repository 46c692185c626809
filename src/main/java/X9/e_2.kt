// X9.e_2 (imported by CourseComposables as LambdaDispatcher): the merged one-argument lambda the screens hand down
// as an event sink (typed text, a clicked entry), as the LambdaDispatcher of app/shiva/navigation is.
package X9

typealias e_2 = (Any?) -> Any?
