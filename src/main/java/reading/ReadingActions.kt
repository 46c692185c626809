// Written from its caller, ui8.ComposeLambda kind 9 (another build's reading course list): what a course card's click
// runs, given the course.
package reading

typealias ReadingActions = (Any?) -> Unit
