package app.comments.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.media3.exoplayer.ExoPlayer
import app.coroutines.PlayerReleaser
import app.screen.lowered
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.game.screen.NavigationActions
import androidx.paging.compose.LazyPagingItems
import api.model.GetObtaNorCommentsResponse
import kotlinx.coroutines.CoroutineScope

// Missing from the tree, written from their callers in CommentsUiKt (ScreenRoute, ActionRow) and shaped as the other
// version's lowered pieces beside them in src/unbuilt.

private typealias Comment = GetObtaNorCommentsResponse.Data.Items.Comment

/**
 * The comments screen under its BoxWithConstraints: the first commit's ScreenBody (the video, the comments over it, the
 * button that takes the story on screen's comments and opens the sheet: ActionInvoker 2) under the sheet (the comments'
 * ActionRow, capped at half the height), which peeks at half the height while open, at nothing while closed. The player
 * plays the contents of the video story on screen (the view model's), one after another.
 * The sheet's write action is the first commit's NavigationActions 25 (unbuilt ScaffoldLambda), the dialog
 * video_story_post_comment. ApiCall has no call to like a comment, so a like goes nowhere.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxWithConstraintsScope.ScopeLauncher(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
    isSheetOpen: Boolean,
    onSheetOpenChange: (Boolean) -> Unit,
    comments: LazyPagingItems<Comment>,
    isRefreshing: Boolean,
    viewModel: CommentsViewModel,
    navController: NavController,
    commentsState: List<Comment>,
) {
    val halfHeight = maxHeight * 0.5f
    val peekHeight by animateDpAsState(if (isSheetOpen) halfHeight else 0.dp, label = "minPeakHeight")
    val context = LocalContext.current
    val state = remember { DictationDashboardSection(viewModel.obtaNorViewModel, viewModel, ExoPlayer.Builder(context).build()) }
    DisposableEffect(state.player) { PlayerReleaser(state.player, 13) }
    LaunchedEffect(state.player) {
        viewModel.storyContents.collect { contents ->
            state.player.setMediaItems(contents.map { MediaItem.fromUri(it.url) })
            state.player.prepare()
            state.player.playWhenReady = true
        }
    }
    val visibility = remember { mutableStateOf(isSheetOpen) }
    LaunchedEffect(isSheetOpen) { visibility.value = isSheetOpen }
    LaunchedEffect(visibility.value) {
        onSheetOpenChange(visibility.value)
        if (visibility.value) bottomSheetState.bottomSheetState.expand()
    }
    val items = rememberUpdatedState<Any?>(commentsState)
    BottomSheetScaffold(
        sheetContent = {
            ActionRow(isRefreshing, halfHeight, comments, {}, { comments.refresh() }, { NavigationActions(navController, 25)() }, false)
        },
        scaffoldState = bottomSheetState,
        sheetPeekHeight = peekHeight,
    ) {
        ScreenBody(state, items, comments, visibility)(currentComposer, 0)
    }
}

/** The screen state ScreenBody takes (the other version's name): the comments' sources and the video's player. */
typealias DictationDashboardSection = app.story.SheetState

/** The lowered calls of ScreenBody (the other version's shapes) on this file's source-form pieces. */
fun VideoPlayer(player: ExoPlayer, composer: Composer, changed: Int) = lowered(composer, changed) { VideoPlayer(player) }
fun CommentList(comments: List<Any?>, composer: Composer, changed: Int) = lowered(composer, changed) { CommentList(comments.filterIsInstance<Comment>()) }
/** The lowered calls of LazyItemContent: a comment's row, and the rule between rows (ColorBackground). */
fun CommentItem(item: Comment, onLikeClick: (Any?) -> Any?, composer: Composer, changed: Int) = lowered(composer, changed) { CommentItem(item) { onLikeClick(it) } }
fun CommentDivider(changed: Int, composer: Composer) = lowered(composer, changed) { ColorBackground() }

/** Over the video, the button that asks for the comments ([onClick]: ActionInvoker 2). */
fun EmptyState(onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = lowered(composer, 0) {
    Box(Modifier.fillMaxSize()) { BottomActionButton(onClick) }
}

/**
 * The sheet's body, as ActionRow names it: the first commit's BottomSheetContent (lowered) under the route's state. Its
 * list shows the refreshing header while [isRefreshing]; its pill (the write action, whose dialog takes the text) changes
 * its title while [isSending].
 */
@Composable
fun BoxScope.CommentsSheetContent(
    onSendComment: (String) -> Unit,
    onNewCommentsClick: () -> Unit,
    maxHeight: Dp,
    comments: LazyPagingItems<Comment>,
    isSending: Boolean,
    onLikeClick: (Comment) -> Unit,
    isRefreshing: Boolean,
) = BottomSheetContent({ onSendComment("") }, onNewCommentsClick, maxHeight, comments, isRefreshing, { onLikeClick(it as Comment) }, isSending)(this, currentComposer, 0)
