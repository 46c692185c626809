package app.extraction.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.extraction.ResourceState
import extractionui.ExtractionUi

// The content extraction's dialog and navigation under the names DalteNo's dictation screen calls (extractionui's
// ExtractionUi does the work).

/** While the content is extracted, a progress dialog with the message [messageRes]. */
@Composable
fun ExtractionProgressDialog(state: ResourceState, messageRes: Int) =
    ExtractionUi.ExtractionIndicator(state, messageRes, currentComposer, 0)

/** A failed extraction leaves the screen. */
@Composable
fun ExtractionNavigationEffect(navController: NavController, state: ResourceState) =
    ExtractionUi.ExtractionNavigation(navController, state, currentComposer, 0)
