// The action a state's values are handed to (MultiCaseCoroutine kind 7), under the name that kind uses.
package app.screens

typealias ScreenAction = (Any?) -> Unit
