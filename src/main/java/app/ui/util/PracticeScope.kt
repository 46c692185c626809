// Written from its caller app.fetch.FetchContinuation (kind 9 shows one in a floating action mode and waits until the
// mode ends): the menu asked for, its item titles in order and the action an item's index runs.
package app.ui.util

class PracticeScope(val titles: List<String>, val onItem: (Int) -> Unit)
