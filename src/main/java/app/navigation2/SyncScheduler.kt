package app.navigation2

import androidx.lifecycle.ViewModel
import v8.LeitnerRepository

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 48): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class SyncScheduler(
    val syncRepository: LeitnerRepository,
) : ViewModel()
