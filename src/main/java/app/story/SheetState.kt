// Missing from the tree, written from its caller (app.avatar.ActionInvoker kind 2, the story's comments sheet): the
// sheet's sources, the comments view model whose selected video story pages the comments (videoStories) and the
// story repository whose story is on screen; as the video story's screen state (ScreenBody's DictationDashboardSection)
// also the video's player.
package app.story

import androidx.media3.exoplayer.ExoPlayer
import app.sync2.ObtaNorViewModel
import app.sync2.StoryRepository

class SheetState(val storyRepository: ObtaNorViewModel, val storyStore: StoryRepository, val player: ExoPlayer)
