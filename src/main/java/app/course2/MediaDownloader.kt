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
) : ViewModel() {
    /** The level-up overlay's flags (LevelUpCollector case 1 shows the level and its buttons at the last level). */
    @JvmField val levelFlow = kotlinx.coroutines.flow.MutableStateFlow(LevelUpVisibility())
}

/**
 * Missing from the tree, written from its caller LevelUpCollector (case 0, once a level state is set): loads the
 * ladder game's level again through the built LadderGameViewModel.loadLevel.
 */
class RefreshLevel(
    private val viewModel: MediaDownloader,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.ladderViewModel.loadLevel()
}
