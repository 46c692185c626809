// Missing from the tree, written from its caller (app.avatar.ActionInvoker kind 2, the story's comments sheet): the
// sheet's sources, the comments view model whose selected video story pages the comments (videoStories) and the
// screen's view model whose video story is on screen (storyState); as the video story's screen state (ScreenBody's
// DictationDashboardSection) also the video's player.
package app.story

import androidx.media3.exoplayer.ExoPlayer
import app.comments.ui.CommentsViewModel
import app.sync2.ObtaNorViewModel

class SheetState(val storyRepository: ObtaNorViewModel, val storyStore: CommentsViewModel, val player: ExoPlayer)
