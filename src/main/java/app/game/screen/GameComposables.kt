/*
 * Builds the game screen in Compose. A 5×5 board of 25 animated cells is placed in a snaking
 * order, a player marker and a target marker are drawn over it, and a heart counter sits
 * alongside. GameScreen collects GameViewModel state, and that state decides which overlays are
 * shown: the challenge, level-up, block-info and level-info dialogs and a reward animation.
 * BoardLayout fills a shared list of cell offsets during placement and reports the cell size in
 * pixels. PlayerMarker and TargetMarker read both through lambdas, so neither marker can appear
 * until the board has been laid out once.
 */
package app.game.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.MotionLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import animations.BlockAnimation
import animations.GameScaffold
import animations.RawAnimation
import app.content.BlockType
import app.ui.actions.ContentCallback
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import com.melritia.shiva.model.api.game.getBlockItem
import com.melritia.shiva.model.api.game.isSpecial
import dimensions.smallDimensions
import gamemodel.HeartState
import gamemodel.PlayerState
import gamemodel.Reward
import gamemodel.RewardState
import gamestatus.GameStatus
import marker.MarkerIcon
import sound.SoundViewModel
import soundeffect.Render
import app.shiva.core.formatText
import app.theme.iconSize
import app.theme.itemSize
import app.theme.largeSize
import app.theme.padding
import app.theme.smallSpacing
import app.theme.spacing
import textstyles.adaptiveBodyStyle
import textstyles.adaptiveTitleStyle
import textstyles.toAdaptiveSp
import theme.BlockBackground
import theme.BoardGradient
import theme.CardShape
import theme.HeartText
import theme.InfoCardBackground
import theme.LocalDimensions
import theme.currentDimensions
import theme.currentTextSizes
import theme.windowFraction

/**
 * Shows one heart that slides from the card's start edge to its centre whenever hearts are
 * pending. It also pops in from scale 0 every time refreshKey changes. The default size and
 * spacing fall back to smallDimensions when LocalDimensions has no value.
 */
@OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
@Composable
fun HeartsProgress(
    heartState: () -> HeartState,
    refreshKey: () -> Any?,
    onAnimationEnd: () -> Unit,
    onAnimationStart: () -> Unit,
    modifier: Modifier = Modifier.size((LocalDimensions.current ?: smallDimensions).largeSize),
    spacing: Dp = (LocalDimensions.current ?: smallDimensions).smallSpacing,
) {
    // Any pending count above zero picks COLLAPSED. Zero or a negative count keeps NORMAL, and the
    // target progress and background colour both come from that choice.
    val headerState = if (heartState().pending > 0) HeaderState.COLLAPSED else HeaderState.NORMAL
    val animatable = remember { Animatable(1f) }

    // The effect restarts on each new refreshKey: the scale snaps to 0, animates back to 1, then
    // onAnimationEnd runs. If the key changes again before the pop ends, the running effect is
    // cancelled and onAnimationEnd is not called for it.
    LaunchedEffect(refreshKey()) {
        onAnimationStart()
        animatable.snapTo(0f)
        animatable.animateTo(1f)
        onAnimationEnd()
    }

    // Both ConstraintSets name the child "heart", matching the layoutId set on HeartIcon below. A
    // mismatch would leave the heart unconstrained in both states.
    val start = ConstraintSet {
        val heart = createRefFor("heart")
        constrain(heart) {
            start.linkTo(parent.start, spacing)
            centerVerticallyTo(parent)
        }
    }
    val end = ConstraintSet {
        val heart = createRefFor("heart")
        constrain(heart) {
            centerTo(parent)
        }
    }

    // Moves the heart between the two ConstraintSets over 700 ms. Progress 0 uses start (heart at
    // the left with spacing) and 1 uses end (heart centred).
    val progress by animateFloatAsState(headerState.progress, tween(700), label = "progress")
    val color by animateColorAsState(headerState.color)

    MotionLayout(
        start = start,
        end = end,
        progress = progress,
        modifier = Modifier
            .background(color, CardShape)
            .padding((LocalDimensions.current ?: smallDimensions).padding),
    ) {
        // Index 1 means the full-heart image shows whenever at least one heart remains.
        HeartIcon(
            modifier = modifier
                .layoutId("heart")
                .scale(animatable.value),
            index = 1,
            heartState = heartState,
        )
    }
}

/**
 * Lays out the animated heart and a fixed label in a centred row, forwarding every callback to
 * HeartsProgress unchanged.
 */
@Composable
fun HeartsBar(
    heartState: () -> HeartState,
    refreshKey: () -> Any?,
    onAnimationStart: () -> Unit,
    onAnimationEnd: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = (LocalDimensions.current ?: smallDimensions).spacing),
        horizontalArrangement = Arrangement.spacedBy(
            (LocalDimensions.current ?: smallDimensions).spacing,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeartsProgress(
            heartState = heartState,
            refreshKey = refreshKey,
            onAnimationEnd = onAnimationEnd,
            onAnimationStart = onAnimationStart,
        )
        Text(
            text = stringResource(R.string.game_composables_120),
            style = adaptiveBodyStyle(
                MaterialTheme.typography.subtitle1.copy(
                    color = HeartText,
                    fontWeight = FontWeight.SemiBold,
                    textDirection = TextDirection.Ltr,
                )
            ),
        )
    }
}

/**
 * Looks up the block for this index in the level and wraps it in an animated inset card.
 */
@Composable
fun LadderCell(
    index: () -> Int,
    level: () -> LadderAndSnakeContent.Level,
    player: PlayerState,
    isActive: () -> Boolean,
    onFinished: () -> Unit,
) {
    val blockItem = getBlockItem(level().level_info, index())
    // Only the cell that is both the player's selected cell and current position drops its extra
    // inset, growing by 5 dp on each side over 500 ms.
    val hoverPadding by animateDpAsState(
        if (index() == player.selected && index() == player.position) 0.dp else 5.dp,
        tween(500),
        label = "hoverPadding",
    )

    // The two paddings add up to 8 dp on every other cell and 3 dp on the highlighted one.
    Box(
        modifier = Modifier
            .padding(3.dp)
            .padding(hoverPadding),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BlockBackground, CardShape),
            contentAlignment = Alignment.Center,
        ) {
            LadderCellContent({ blockItem }, player, index, isActive, onFinished)
        }
    }
}

/**
 * Sizes and plays the block's animation, picking the active or idle variant from where the player
 * stands and whether play is active.
 */
@Composable
fun LadderCellContent(
    block: () -> LadderAndSnakeContent.Level.LadderBlock,
    player: PlayerState,
    index: () -> Int,
    isActive: () -> Boolean,
    onFinished: () -> Unit,
) {
    val isCurrent = index() == player.position
    // The fraction passed to fillMaxSize comes from the block type, except that the player's cell
    // grows to 1.5 while play is active.
    val size by animateFloatAsState(
        if (isCurrent && isActive()) 1.5f else block().type.size,
        label = "animate size",
    )
    val modifier = Modifier.fillMaxSize(size)

    // The active animation (else its idle one, once) plays on the current, special block: its end shows a first-shown block's info.
    val playActive = isCurrent && isActive() && isSpecial(block()) && !player.isDone

    // The active branch plays once, falls back to idleAnimation when the type has no
    // activeAnimation, and passes onFinished. The idle branch uses maxPlayTime and no callback.
    if (playActive) {
        BlockAnimation(
            block().type.activeAnimation ?: block().type.idleAnimation,
            modifier,
            block().type.playByDefault,
            1,
            block().type.specificProgress,
            onFinished,
        )
    } else {
        BlockAnimation(
            block().type.idleAnimation,
            modifier,
            block().type.playByDefault,
            block().type.maxPlayTime,
            0f,
        )
    }

    // A BEGIN block also reports completion once, as soon as it enters the active state, without
    // waiting for its animation.
    if (block().type == BlockType.BEGIN && playActive) {
        LaunchedEffect(Unit) {
            onFinished()
        }
    }
}

/**
 * Custom layout that measures 25 cells as equal squares. It rewrites the caller's positions list
 * so that entry i holds cell i's top-left offset in pixels.
 */
@Composable
fun BoardLayout(
    positions: MutableList<Offset>,
    cell: @Composable (Int) -> Unit,
    onCellSize: (Int) -> Unit,
) {
    Layout(
        content = {
            for (index in 0 until 25) {
                cell(index)
            }
        },
    ) { measurables, constraints ->
        val cellSize = constraints.maxWidth / 5
        // The cell size is reported during every measure pass, so the markers in GameBoard follow
        // width changes.
        onCellSize(cellSize)
        // Every cell gets the same fixed square constraints, whatever it would prefer.
        val placeables = measurables.map { it.measure(Constraints.fixed(cellSize, cellSize)) }
        // The height is always five cells, so the board is square at the available width and
        // maxHeight is ignored.
        layout(constraints.maxWidth, cellSize * 5) {
            // The list is cleared and rebuilt during placement, so its indices stay equal to cell
            // indices. Before the first layout it is empty, and lookups by position return null.
            positions.clear()
            placeables.forEachIndexed { index, placeable ->
                // Cells snake upwards from the bottom row.
                val row = index / 5
                // Example with a 1000 px width: cellSize is 200. Index 7 gives row 1 and column 4
                // - 2 = 2, so the cell lands at x 400 and y (4 - 1) × 200 = 600.
                val column = if (row % 2 == 0) index % 5 else 4 - index % 5
                val x = column * cellSize
                val y = (4 - row) * cellSize
                positions.add(Offset(x.toFloat(), y.toFloat()))
                placeable.place(x, y)
            }
        }
    }
}

/**
 * Draws the marker icon inside a box of the given size at the given offset. The icon pulses in
 * size and bobs down and back without end.
 */
@Composable
fun BouncingMarker(size: Dp, x: Dp, y: Dp) {
    val infiniteTransition = rememberInfiniteTransition("infiniteTransition")
    // Both bounds are raw dp numbers derived from spacing. With a 16 dp spacing the icon swings
    // between 11.2 dp and 16 dp.
    val minSize = (LocalDimensions.current ?: smallDimensions).spacing.value * 0.7f
    val maxSize = (LocalDimensions.current ?: smallDimensions).spacing.value
    val animatedSize = infiniteTransition.animateFloat(
        minSize,
        maxSize,
        infiniteRepeatable(tween(500, easing = LinearEasing), RepeatMode.Reverse),
        label = "animatedSize",
    )
    // Both animations run 500 ms each way and reverse, so the shrink and the 0 to 5 dp drop stay
    // in step with a one-second cycle.
    val animatedOffset = infiniteTransition.animateFloat(
        0f,
        5f,
        infiniteRepeatable(tween(500, easing = LinearEasing), RepeatMode.Reverse),
        label = "animatedSize",
    )

    Box(
        modifier = Modifier
            .offset(x, y)
            .size(size),
        contentAlignment = Alignment.TopCenter,
    ) {
        MarkerIcon(
            modifier = Modifier
                .size(animatedSize.value.dp)
                .offset(y = animatedOffset.value.dp),
            onClick = {},
        )
    }
}

/**
 * Slides the bouncing marker from the player's position cell to the target cell. Once the animated
 * offsets equal the target, it reports arrival.
 */
@Composable
fun PlayerMarker(
    player: PlayerState,
    positions: () -> List<Offset>,
    cellSize: () -> Int,
    isActive: () -> Boolean,
    recomposeKey: () -> Any?,
    onArrived: (PlayerState) -> Unit,
) {
    // Reading cellSize() in the key makes both lookups re-run after a layout reports a new size,
    // when the positions list has been refilled.
    val current = remember(player, positions, cellSize()) { positions().getOrNull(player.position) }
    // While play is active, the target equals the current cell, so the marker stays where it is.
    val target = remember(player, positions, isActive, cellSize()) {
        if (isActive()) current else positions().getOrNull(player.target)
    }

    // Nothing is drawn until the layout has run (cellSize starts at -1) and both indices resolve
    // to cells.
    if (current != null && target != null && cellSize() > 0) {
        // recomposeKey is called only so this scope reads it; its value is discarded.
        recomposeKey()
        val density = LocalDensity.current
        val markerSize = (LocalDimensions.current ?: smallDimensions).largeSize
        val offsetX by animateFloatAsState(
            if (isActive()) current.x else target.x,
            tween(400),
            label = "animatedOffsetX",
        )
        val offsetY by animateFloatAsState(
            if (isActive()) current.y else target.y,
            tween(400),
            label = "animatedOffsetX",
        )
        // Example: cellSize 200 px, a 48 dp marker at density 2 (96 px) and offsetX 400 give x =
        // 400 + 100 - 96 = 404 px, or 202 dp. cellSize()/2 is integer division.
        val x = with(density) { (offsetX + cellSize() / 2 - markerSize.toPx()).toDp() }
        // The y value puts the marker's bottom at the bottom edge of the cell it is passing over.
        BouncingMarker(
            markerSize,
            x,
            with(density) { (cellSize().toFloat() + offsetY - markerSize.toPx()).toDp() },
        )

        // Arrival needs exact float equality, which animateFloatAsState reaches when it settles on
        // its target. The effect fires onArrived when this turns true, including on entry if it
        // already holds.
        val arrived = offsetX == target.x && offsetY == target.y
        LaunchedEffect(arrived) {
            if (arrived) onArrived(player)
        }
    }
}

/**
 * Full-screen scrim that centres its content.
 */
@Composable
fun OverlayDialog(content: @Composable () -> Unit) {
    // The clickable has no indication and an empty handler, so taps on the scrim are consumed and
    // do nothing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .background(Color.Black.copy(alpha = 0.7f)),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Plays the current reward's Lottie animation once, scaled down to nothing while hidden, and calls
 * onFinished when playback reaches its end.
 */
@Composable
fun RewardOverlay(rewardState: () -> RewardState, onFinished: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding((LocalDimensions.current ?: smallDimensions).spacing),
        verticalArrangement = Arrangement.spacedBy((LocalDimensions.current ?: smallDimensions).spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val current = rewardState()
        val reward = current.reward
        if (reward != null) {
            // The play flag and animation resource are kept in state so that a new reward id can
            // swap the resource and restart playback, with no change to the composition's
            // identity.
            var isPlaying by remember { mutableStateOf(true) }
            var animationRes by remember { mutableIntStateOf(reward.animation) }
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
            val progress = animateLottieCompositionAsState(composition, isPlaying, iterations = 1)

            // Runs on entry and on every new reward id, loading that reward's animation and
            // setting it playing again.
            LaunchedEffect(current.id) {
                animationRes = reward.animation
                isPlaying = true
            }

            val size by animateFloatAsState(if (current.isHidden) 0f else 1f)
            LottieAnimation(
                composition,
                { progress.value },
                Modifier.fillMaxSize(size),
            )

            // This branch enters composition when progress reaches 1. Its effect stops playback
            // and calls onFinished, once per entry.
            if (progress.value == 1f) {
                LaunchedEffect(Unit) {
                    isPlaying = false
                    onFinished()
                }
            }
        }
    }
}

/**
 * Shows the heart image when at least `index` hearts remain. Otherwise it shows a faint rounded
 * placeholder in the same modifier.
 */
@Composable
fun HeartIcon(modifier: Modifier, index: Int, heartState: () -> HeartState) {
    if (heartState().hearts >= index) {
        Image(
            painter = painterResource(R.drawable.value_of_118),
            contentDescription = null,
            modifier = modifier,
        )
    } else {
        Box(modifier.background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(35)))
    }
}

/**
 * Card with the block type's idle animation, title and description, and a close icon that calls
 * onClose. A null type draws nothing.
 */
@Composable
fun BlockInfoCard(type: BlockType?, onClose: () -> Unit) {
    if (type != null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(currentDimensions().largeSize),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(windowFraction(1f, 0.7f))
                    .clip(CardShape)
                    .background(InfoCardBackground)
                    .padding(currentDimensions().spacing),
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_res_197),
                    contentDescription = stringResource(R.string.screen_content_lambda_f3),
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(currentDimensions().iconSize)
                        .clip(CircleShape)
                        .padding(currentDimensions().padding)
                        .clickable(onClick = onClose),
                )
                Row(modifier = Modifier.fillMaxWidth()) {
                    RawAnimation(
                        type.idleAnimation,
                        Modifier.size(currentDimensions().itemSize * 1.5f),
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(currentDimensions().smallSpacing),
                    ) {
                        Text(
                            text = formatText(stringResource(type.title)),
                            style = adaptiveTitleStyle(
                                MaterialTheme.typography.h6.copy(
                                    color = Color.Black,
                                    fontWeight = FontWeight.Bold,
                                )
                            ),
                        )
                        Text(
                            text = formatText(stringResource(type.description)),
                            style = adaptiveBodyStyle(
                                MaterialTheme.typography.subtitle1.copy(
                                    color = Color.Black.copy(alpha = 0.7f),
                                    lineHeight = toAdaptiveSp(currentTextSizes().lineHeight),
                                )
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks a square board, a body that takes the remaining height and a footer of fixed height,
 * centred, all only while isVisible returns true.
 */
@Composable
fun GameLayout(
    isVisible: () -> Boolean,
    board: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable BoxScope.() -> Unit,
) {
    if (isVisible()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(windowFraction(1f, 0.8f))
                    .aspectRatio(1f),
            ) {
                board()
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                body()
            }
            Box(
                modifier = Modifier
                    .height(currentDimensions().itemSize)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                footer()
            }
        }
    }
}

/**
 * Collects GameViewModel state and lays out the scaffold over a gradient background. It then adds
 * overlays in turn, each keyed to one state flag, and wires back handling and leaving on game over
 * to the view model and navigation.
 */
@Composable
fun GameScreen(
    navController: NavController,
    soundViewModel: SoundViewModel
) {
    val viewModel: GameViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // This flag is passed into GameContent and is not read here.
    val boardVisible = remember { mutableStateOf(false) }

    val showChallenge = state.status == GameStatus.SHOW_CHALLENGE
    val isInfoVisible = state.isInfoVisible
    val infoType = state.infoType
    // Info shows only when the flag is set and a type exists, so a stale flag with a null type
    // shows no card.
    val showInfo = remember(isInfoVisible, infoType) { isInfoVisible && infoType != null }
    val level = state.level

    soundViewModel.soundEffect.Render()

    LaunchedEffect(Unit) {
        soundViewModel.startMusic()
    }

    // The scaffold blurs by 3 dp while info is visible, but the overlays added after this Box are
    // left unblurred.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(if (isInfoVisible) Modifier.blur(3.dp) else Modifier)
    ) {
        // startY at positive infinity and endY at 0 run BoardGradient's colours from the bottom
        // edge up.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        BoardGradient,
                        startY = Float.POSITIVE_INFINITY,
                        endY = 0f,
                    )
                )
        )

        // This full-screen animation plays until the view model reports ready and is drawn
        // underneath the scaffold.
        if (!viewModel.isReady) {
            RawAnimation(R.raw.raw_animation_4b, Modifier.fillMaxSize())
        }

        GameScaffold(
            Color.Transparent,
            false,
            topBar = { GameTopBar(navController, state, level) },
            bottomBar = { GameBottomBar(state, viewModel, navController, soundViewModel) },
            content = { GameContent(state, viewModel, level, boardVisible, soundViewModel) },
        )
    }

    // The size grows from 0 to 0.8 over 600 ms when the challenge appears. The dialog leaves
    // composition as soon as showChallenge is false, so only the opening is animated; the level-up
    // dialog below works the same way.
    val challengeSize = animateFloatAsState(
        if (showChallenge) 0.8f else 0f,
        tween(600),
        label = "animateChallengeSize",
    )
    if (showChallenge) {
        OverlayDialog {
            ChallengeDialog(soundViewModel, navController, Modifier.fillMaxSize(challengeSize.value))
        }
    }

    val levelUpSize = animateFloatAsState(
        if (state.isLevelUp) 0.8f else 0f,
        tween(600),
        label = "animateLevelUpSize",
    )
    if (state.isLevelUp) {
        OverlayDialog {
            LevelUpDialog(navController, soundViewModel, Modifier.fillMaxSize(levelUpSize.value))
        }
    }

    if (showInfo) {
        BlockInfoCard(infoType) {
            soundViewModel.playClick()
            viewModel.onInfoClosed()
        }
    }

    // A dice block's prize (the block the manager holds once it acted) plays once; its end clears it (kind 12).
    if (!isInfoVisible && state.cursorIsOnAchievementBlock && infoType != null && infoType.achievementCount > 0) {
        // The state lambda builds a new RewardState on each read, using the block type's idle
        // animation as the reward. The finish handler builds a ContentCallback naming
        // GameViewModel's onFirstShownClosed and invokes it at once.
        RewardOverlay({ RewardState(reward = Reward(infoType.idleAnimation)) }) {
            ContentCallback(0, viewModel, GameViewModel::class.java, "onFirstShownClosed", "onFirstShownClosed()V", 0, 12)()
        }
    }

    if (state.status == GameStatus.SHOWING_CURRENT_LEVEL_INFO) {
        OverlayDialog {
            LevelInfoContent(level)
        }
    }

    // Each handler is enabled only while its dialog's flag holds, so back goes to the view model's
    // dismiss method instead of navigating.
    BackHandler(showChallenge) { viewModel.onChallengeDismissed() }
    BackHandler(state.isLevelUp) { viewModel.onLevelUpDismissed() }

    // Runs on entry and whenever isGameOver changes, and pops the screen off the back stack once
    // it is true.
    LaunchedEffect(state.isGameOver) {
        if (state.isGameOver) navController.popBackStack()
    }
}

/**
 * Places an icon over the player's position cell. It fades out while the player moves and back in
 * when the player stops, and the value fed to zIndex rises while moving.
 */
@Composable
fun TargetMarker(
    player: PlayerState,
    positions: () -> List<Offset>,
    isMoving: () -> Boolean,
    cellSize: () -> Int,
) {
    // Keyed on the player and cellSize, so the lookup repeats after a layout refills positions.
    val position = remember(player, cellSize()) { positions().getOrNull(player.position) }

    if (position != null && cellSize() > 0) {
        val density = LocalDensity.current
        var reached by remember { mutableStateOf(false) }
        // The value climbs towards 5 over 2 s while moving. The finished listener sets reached on
        // any settle, which drops the target back to 0, and reached stays set until the selected
        // cell changes.
        val bounce by animateFloatAsState(
            if (isMoving() && !reached) 5f else 0f,
            tween(2000),
            label = "animatedSize",
            finishedListener = { reached = true },
        )
        // The 300 ms delay applies to both directions of the fade.
        val alpha by animateFloatAsState(
            if (!isMoving()) 1f else 0f,
            tween(500, delayMillis = 300),
            label = "animatedAlpha",
        )
        val markerSize = (LocalDimensions.current ?: smallDimensions).iconSize
        // Half the icon size in pixels is added to both coordinates of the cell's top-left corner.
        val half = with(density) { markerSize.toPx() } / 2
        val x = with(density) { (position.x + half).toDp() }
        val y = with(density) { (position.y + half).toDp() }

        Image(
            painter = painterResource(R.drawable.game_composables_272),
            contentDescription = null,
            modifier = Modifier
                .size(markerSize)
                .offset(x, y)
                .zIndex(bounce)
                .alpha(alpha),
        )

        // Also runs on first composition. Each new selection lets the next move raise the value
        // again.
        LaunchedEffect(player.selected) {
            reached = false
        }
    }
}

/**
 * Stacks the board and both markers in one padded Box, so the markers draw above the cells. It
 * shares one offset list and one cell-size state among them.
 */
@Composable
fun GameBoard(
    level: () -> LadderAndSnakeContent.Level,
    player: PlayerState,
    isActive: () -> Boolean,
    isMoving: () -> Boolean,
    onFinished: () -> Unit,
    recomposeKey: () -> Any?,
    onArrived: (PlayerState) -> Unit,
) {
    // A plain list, not snapshot state. BoardLayout fills it during placement, and the markers
    // read it through lambdas, relying on their remember keys for updates.
    val positions = remember { ArrayList<Offset>() }
    // -1 marks a board that has not been measured yet; both markers draw nothing until it is
    // positive.
    val cellSize = remember { mutableIntStateOf(-1) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding((LocalDimensions.current ?: smallDimensions).largeSize)
    ) {
        BoardLayout(
            positions,
            { index -> LadderCell({ index }, level, player, isActive, onFinished) },
            { cellSize.intValue = it },
        )

        // Lambdas defer the reads of positions and cellSize until the markers compose, after the
        // layout has written them.
        PlayerMarker(player, { positions }, { cellSize.intValue }, isActive, recomposeKey, onArrived)

        TargetMarker(player, { positions }, isMoving, { cellSize.intValue })
    }
}
