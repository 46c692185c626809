// Bridge: the press interactions under the names app.ui.compose2.UiEventCollector kind 9 uses (pressed while a press
// lasts; a release or a cancel ends it).
package app.ui.compose4

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias SelectionEvent = Interaction
typealias ItemRemovedEvent = PressInteraction.Press
typealias ItemSelectionChangedEvent = PressInteraction.Release
typealias ItemClearedEvent = PressInteraction.Cancel
