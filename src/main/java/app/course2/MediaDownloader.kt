package app.course2

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ladder2.LadderGameViewModel

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 43): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class MediaDownloader(
    val ladderViewModel: LadderGameViewModel,
    val context: Context,
) : ViewModel()
