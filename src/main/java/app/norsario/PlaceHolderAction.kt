// Written from its one caller, app.content.mapping.LevelObserverJob (kind 29): an action run on a word placeholder.
package app.norsario

import app.norsario.models.WordPlaceHolder

typealias PlaceHolderAction = (WordPlaceHolder) -> Unit
