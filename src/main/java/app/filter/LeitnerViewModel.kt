package app.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import v8.LeitnerRepository

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 50): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class LeitnerViewModel(
    val syncRepository: LeitnerRepository,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
