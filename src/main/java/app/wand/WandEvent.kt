// Written from its one caller, app.content.mapping.LevelObserverJob (kind 24).
package app.wand

class WandEvent
