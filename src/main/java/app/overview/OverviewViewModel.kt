// Missing from the tree (another build's overview view model), written from UiActionLambda kind 9, which only hands it
// to the overview's section row.
package app.overview

import androidx.lifecycle.ViewModel

abstract class OverviewViewModel : ViewModel()
