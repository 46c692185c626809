// Written from its one caller, app.content.mapping.LevelObserverJob (kinds 27, 28): an action run on a wand state.
package app.navigation.compose

import app.wand.WandState

typealias StateAction = (WandState) -> Unit
