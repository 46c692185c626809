/*
 * Compose UI for a list of comments and the screen that hosts it. CommentItem builds one row from
 * a paged comment: a LikeCounter beside a MessageBody, and a second MessageBody when the comment
 * carries an admin reply. Each MessageBody places a MessageHeader (date, name and text) next to a
 * round avatar. Most composables read their spacing and sizes from
 * WindowSizeUtils.rememberDensityOrDefault. ScreenRoute gets the view model, collects the paged
 * comments and the sheet flags, passes them to ScopeLauncher, and routes back presses to the
 * sheets.
 */
package app.comments.ui
import app.theme.*

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import api.model.GetObtaNorCommentsResponse as StoryCommentsResponse
import app.style.AppTheme
import app.theme.OwnCommentBackground
import app.theme.ProvideDimensions
import app.theme.RoundedCardShape
import app.comments.ui.CommentsWindowSize as WindowSizeUtils
import app.ui.color.themedContentColor
import app.ui.container.ContentContainer
import app.ui.text.adaptiveBody
import app.ui.text.adaptiveButton
import app.ui.text.adaptiveCaption
import app.ui.text.adaptiveTitle
import app.ui.text.toAdaptiveSp
import app.util.toLocalizedDigits
import coil.compose.AsyncImage
import com.melritia.shiva.R
import kotlinx.coroutines.launch

/**
 * Draws a 1dp divider line at 10% onSurface alpha, inset horizontally by generalPadding.
 */
@Composable
fun ColorBackground() {
    val defaultDensity = WindowSizeUtils.rememberDensityOrDefault()
    // Height is applied after padding, so the box is itemSpacing plus 1dp tall, and background
    // comes after both, so only the inner 1dp strip is tinted.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = defaultDensity.generalPadding,
            top = defaultDensity.itemSpacing,
            end = defaultDensity.generalPadding
        )
        .height(1.dp)
        .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
    )
}

/**
 * Lays out the header column and the avatar in one row; the caller supplies both modifiers, so
 * sizing, clipping and weight are decided at the call site.
 */
@Composable
fun MessageBody(
    header: String,
    profileImage: String,
    requestInfo: String,
    message: String,
    contentModifier: Modifier,
    imageModifier: Modifier
) {
    val defaultDensity = WindowSizeUtils.rememberDensityOrDefault()
    // Absolute arrangement ignores layout direction, so the text stays on the left and the avatar
    // on the right even in right-to-left locales.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(defaultDensity.itemSpacing)
    ) {
        MessageHeader(
            displayName = header,
            date = requestInfo,
            message = message,
            modifier = contentModifier
        )
        AsyncImage(
            model = profileImage,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Wraps CommentsSheetContent in a ContentContainer and passes every argument through unchanged.
 */
@Composable
fun ActionRow(
    isRefreshing: Boolean,
    maxHeight: Dp,
    comments: LazyPagingItems<StoryCommentsResponse.Data.Items.Comment>,
    onLikeClick: (StoryCommentsResponse.Data.Items.Comment) -> Unit,
    onNewCommentsClick: () -> Unit,
    onSendComment: (String) -> Unit,
    isSending: Boolean
) {
    ContentContainer(0) {
        CommentsSheetContent(
            onSendComment = onSendComment,
            onNewCommentsClick = onNewCommentsClick,
            maxHeight = maxHeight,
            comments = comments,
            isSending = isSending,
            onLikeClick = onLikeClick,
            isRefreshing = isRefreshing
        )
    }
}

/**
 * Shows a date and name line above the comment text, spaced vertically by likedSize.
 */
@Composable
fun MessageHeader(
    displayName: String,
    date: String,
    message: String,
    modifier: Modifier
) {
    val defaultDensity = WindowSizeUtils.rememberDensityOrDefault()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Absolute.spacedBy(defaultDensity.likedSize),
        horizontalAlignment = Alignment.Start
    ) {
        // With Absolute spacing the date is always the leftmost item and the display name follows
        // it, whatever the layout direction.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.spacedBy(defaultDensity.likedSize, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The date is always laid out left to right
            Text(
                text = date.toLocalizedDigits(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption.copy(
                    color = themedContentColor(0.9f),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Left,
                    textDirection = TextDirection.Ltr
                ).adaptiveTitle()
            )
            Text(
                text = displayName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.copy(
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold
                ).adaptiveBody()
            )
        }
        // The body text has no maxLines, so long comments wrap fully; its line height comes from
        // rememberTextSizesOrDefault rather than the theme style.
        Text(
            text = message,
            style = AppTheme.typography.body.copy(
                color = AppTheme.colors.textSecondary,
                fontWeight = FontWeight.Normal,
                lineHeight = WindowSizeUtils.rememberTextSizesOrDefault().bodyLineHeight.toAdaptiveSp()
            ).adaptiveBody()
        )
    }
}

/**
 * Renders one comment row, with a tinted background and extra vertical padding when the comment
 * belongs to the current user.
 */
@Composable
fun CommentItem(
    item: StoryCommentsResponse.Data.Items.Comment,
    onLikeClick: (StoryCommentsResponse.Data.Items.Comment) -> Unit
) {
    val defaultDensity = WindowSizeUtils.rememberDensityOrDefault()
    // Twice generalPadding serves as the avatar diameter; for example, a 16dp generalPadding gives
    // 32dp avatars, and the admin avatar is indented by half of that, 16dp.
    val padding = defaultDensity.generalPadding * 2f
    // Own comments get OwnCommentBackground; every other comment stays transparent, and its row
    // gets no vertical padding.
    val bgColor = if (item.belong_to_current_user) OwnCommentBackground else Color.Transparent

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(
                horizontal = defaultDensity.generalPadding,
                vertical = if (item.belong_to_current_user) defaultDensity.generalPadding else 0.dp
            ),
        verticalArrangement = Arrangement.Absolute.spacedBy(defaultDensity.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.spacedBy(defaultDensity.itemSpacing)
        ) {
            // Keyed on both the callback and the item, so the click lambda keeps the same identity
            // across recompositions until either changes.
            val onToggleLike = remember(onLikeClick, item) { { onLikeClick(item) } }
            LikeCounter(
                item = item,
                onToggleLike = onToggleLike,
                modifier = Modifier.width(defaultDensity.generalPadding * 1.5f)
            )
            // For the current user's own comments a fixed string resource replaces item.user_name
            // as the header.
            val userDisplay = if (item.belong_to_current_user) stringResource(id = R.string.profile_screen_kt_4ca) else item.user_name
            MessageBody(
                header = userDisplay,
                profileImage = item.profile_image,
                requestInfo = item.date,
                message = item.text,
                contentModifier = Modifier.weight(1f),
                imageModifier = Modifier
                    .size(padding)
                    .clip(CircleShape)
            )
        }
        // When an admin response is present, it is shown as a second MessageBody under the
        // comment, using a fixed header string and the response's own image, date and text.
        if (item.admin_response != null) {
            MessageBody(
                header = stringResource(id = R.string.comments_ui_kt_45c),
                profileImage = item.admin_response.image,
                requestInfo = item.admin_response.date,
                message = item.admin_response.text,
                contentModifier = Modifier.weight(1f),
                imageModifier = Modifier
                    .padding(start = padding / 2f)
                    .size(padding)
                    .clip(CircleShape)
            )
        }
    }
}

/**
 * Receiver is BoxScope so the button can align itself to the bottom center of the enclosing Box.
 */
@Composable
fun BoxScope.BottomActionButton(onClick: () -> Unit) {
    val defaultDensity = WindowSizeUtils.rememberDensityOrDefault()
    // Modifier order matters here: the bottom padding acts as an outer margin, clip then
    // background draw a 70% black pill, and the horizontal padding sits inside that pill.
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = defaultDensity.bottomPadding)
            .height(defaultDensity.buttonHeight)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.7f))
            .padding(horizontal = defaultDensity.itemSpacing)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Absolute.spacedBy(defaultDensity.likedSize),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable is rotated 90 degrees and tinted white to match the label.
        Icon(
            painter = painterResource(id = R.drawable.word_composables_1a9),
            contentDescription = null,
            modifier = Modifier
                .size(defaultDensity.generalPadding)
                .rotate(90f),
            tint = Color.White
        )
        Text(
            text = stringResource(id = R.string.bottom_sheet_content_39e),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White).adaptiveButton()
        )
    }
}

/**
 * Shows a like icon above the like count; the icon is the only tap target and calls onToggleLike.
 */
@Composable
fun LikeCounter(
    item: StoryCommentsResponse.Data.Items.Comment,
    onToggleLike: () -> Unit,
    modifier: Modifier
) {
    // Spacing between the icon and the count is likedSize only when the comment is liked,
    // otherwise the two touch.
    val spacing = if (item.liked) WindowSizeUtils.rememberDensityOrDefault().likedSize else 0.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Absolute.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon fills the counter's width and is kept square; clip comes before clickable so
        // the touch ripple is circular.
        val iconModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(CircleShape)
            .clickable(onClick = onToggleLike)
        // A liked comment uses an untinted Image, while an unliked one uses an Icon, which picks
        // up the current content color.
        if (item.liked) {
            Image(painter = painterResource(id = R.drawable.image_209), contentDescription = null, modifier = iconModifier)
        } else {
            Icon(painter = painterResource(id = R.drawable.icon_208), contentDescription = null, modifier = iconModifier)
        }
        // The count is turned into a string and then passed through toLocalizedDigits before
        // display.
        Text(
            text = item.likes_count.toString().toLocalizedDigits(),
            style = MaterialTheme.typography.h6.copy(
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                fontWeight = FontWeight.Bold
            ).adaptiveCaption()
        )
    }
}

/**
 * A rounded card, 80% of the available width, holding a label and a small progress spinner side by
 * side.
 */
@Composable
fun SectionHeader() {
    val defaultDensity = WindowSizeUtils.rememberDensityOrDefault()
    Row(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .background(AppTheme.colors.cardBackground, RoundedCardShape)
            .padding(defaultDensity.itemSpacing),
        horizontalArrangement = Arrangement.Absolute.spacedBy(defaultDensity.itemSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.comments_ui_kt_1be),
            style = AppTheme.typography.caption.copy(
                color = AppTheme.colors.textSecondary,
                fontWeight = FontWeight.Medium
            ).adaptiveTitle()
        )
        CircularProgressIndicator(
            modifier = Modifier.size(defaultDensity.generalPadding),
            color = AppTheme.colors.accent
        )
    }
}

/**
 * Composes a plain, non-lazy column holding only each comment's text, so every comment in the list
 * is composed at once.
 */
@Composable
fun CommentList(
    comments: List<StoryCommentsResponse.Data.Items.Comment>
) {
    ProvideDimensions {
        Column {
            comments.forEach { c ->
                Text(text = c.text)
            }
        }
    }
}

/**
 * Hosts a media3 PlayerView inside Compose, filling the available space.
 */
@Composable
fun VideoPlayer(player: ExoPlayer) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs only when the view is first created, so the PlayerView keeps the player
        // it received at that point.
        AndroidView(factory = { context ->
            PlayerView(context).apply { this.player = player }
        }, modifier = Modifier.fillMaxSize())
    }
    // ensure player is stopped when this composable leaves the composition
    DisposableEffect(Unit) {
        // This pauses playback but does not release the player; since the effect is keyed on Unit,
        // it acts on the player passed at first composition, and releasing stays with the caller.
        onDispose { player.playWhenReady = false }
    }
}

/**
 * Entry composable for the comments screen, wiring the view model, paging data and sheet state
 * together.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScreenRoute(
    navController: NavController
) {
    // hiltViewModel scopes the view model to the current navigation back stack entry, so it
    // survives recomposition and configuration changes.
    val viewModel: CommentsViewModel = hiltViewModel()
    // Starts as an empty list until the flow emits its first value.
    val commentsState by viewModel.commentsState.collectAsState(initial = emptyList())

    val scaffoldState = rememberBottomSheetScaffoldState()
    val scope = rememberCoroutineScope()

    // Collected as LazyPagingItems so load states and items trigger recomposition as pages arrive.
    val comments = viewModel.commentsPager.flow.collectAsLazyPagingItems()
    // True only while the initial or refresh load is running; append loads do not change it.
    val isRefreshing = comments.loadState.refresh is LoadState.Loading
    // Local flag for the custom sheet, separate from the scaffold's bottom sheet; it resets when
    // the composable leaves the composition.
    var isSheetOpen by remember { mutableStateOf(false) }

    // BoxWithConstraints exposes the measured constraints to the content it wraps.
    BoxWithConstraints {
        ScopeLauncher(
            scope = scope,
            bottomSheetState = scaffoldState,
            isSheetOpen = isSheetOpen,
            onSheetOpenChange = { isSheetOpen = it },
            comments = comments,
            isRefreshing = isRefreshing,
            viewModel = viewModel,
            navController = navController,
            commentsState = commentsState
        )
    }

    // Remembered without keys so the same close callback is reused; it only writes to the state
    // delegate.
    val closeSheet = remember { { isSheetOpen = false } }
    // Back closes the custom sheet only while isSheetOpen is true; when disabled, the press passes
    // to other handlers.
    BackHandler(enabled = isSheetOpen, onBack = closeSheet)
    // Composed later than the handler above, so when both are enabled, this one takes the back
    // press first and collapses the expanded scaffold sheet before the custom sheet is closed.
    BackHandler(enabled = scaffoldState.bottomSheetState.isExpanded) {
        scope.launch { scaffoldState.bottomSheetState.collapse() }
    }
}
