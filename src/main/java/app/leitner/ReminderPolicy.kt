package app.leitner

import androidx.lifecycle.ViewModel
import v8.LeitnerRepository

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 51): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class ReminderPolicy(
    val syncRepository: LeitnerRepository,
) : ViewModel()
