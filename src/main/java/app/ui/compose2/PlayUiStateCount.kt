package app.ui.compose2

import app.norsario.models.NorsarioPlayUiState

/** The count ComposableLambda scene 4's badge shows over the Norsario board: the lamp guides at hand (none: no badge). */
internal val NorsarioPlayUiState.count: Int? get() = currentLampGuide
