// Written from its one caller, app.content.mapping.LevelObserverJob (kinds 27, 28).
package app.wand

class WandState
