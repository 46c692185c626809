package app.images

import androidx.lifecycle.ViewModel
import app.ladder2.LadderGameViewModel

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 42): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class ImageLoader(
    val ladderViewModel: LadderGameViewModel,
) : ViewModel()
