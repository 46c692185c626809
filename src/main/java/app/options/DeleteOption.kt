// Written from its one caller, app.content.mapping.LevelObserverJob (kind 11).
package app.options

enum class DeleteOption { DELETE }
