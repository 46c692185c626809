// Written from its one caller, app.content.mapping.LevelObserverJob (kind 16).
package app.model

class AppMessage
