// Written from its one caller, app.content.mapping.LevelObserverJob (kinds 16, 24): an action run on an item.
package app.actions

typealias ItemAction = (Any?) -> Unit
