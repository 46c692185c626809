package app.comments.ui

/**
 * The view model CommentsUiKt.ScreenRoute reads (video_story): the first commit's factory case for this screen, SF 84
 * AudioFocusController, over the graph's app.sync2.ObtaNorViewModel (its comment pager).
 */
typealias CommentsViewModel = AudioFocusController
