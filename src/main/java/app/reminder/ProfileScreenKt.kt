/*
 * Renders a paged leaderboard. LeaderboardScreen gets a Hilt view model and collects its pager
 * flow, UI state and current user id. It then stacks league chips, tab chips, an optional progress
 * bar and the list. LeaderboardList turns each paged entry into a large CurrentUserCard when the
 * entry's user id matches the current user, and into a compact LeaderboardRow otherwise. Chip
 * clicks go back through LeaderboardActions callbacks, so the view model owns the selected league
 * and tab and the chips only mirror uiState. Sizes come from dimens() or LocalDimensions, and
 * SmallDimensions is used whenever LocalDimensions is null.
 */
package app.reminder
import app.theme.*

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import api.model.LeaderboardEntry as Entry
import app.sync2.LeaderBoardUiState
import app.sync.League
import app.sync.LeagueTab
import app.theme.appColors
import app.theme.appTypography
import app.ui.common.BackTopBar
import app.ui.common.ScreenScaffold
import app.ui.dimens.SmallDimensions
import app.ui.text.AppImage
import app.ui.text.bodyFont
import app.ui.text.dpToSp
import app.ui.text.headlineFont
import app.ui.text.labelFont
import app.ui.text.paragraphFont
import app.ui.theme.DescriptionBackground
import app.ui.theme.HighlightDark
import app.ui.theme.HighlightLight
import app.ui.theme.LocalDimensions
import app.ui.theme.RoundedShape
import app.ui.theme.dimens
import app.ui.theme.textDimens
import app.util.Utils
import coil.compose.AsyncImage
import com.melritia.shiva.R

/**
 * Tall highlighted card for the current user's entry, three item heights high on the primary
 * colour. It shows the name and league badge in one column and, beside it, the avatar with the
 * rank badge laid over it.
 */
@Composable
fun CurrentUserCard(entry: Entry, league: League) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimens().itemHeight * 3)
            .background(appColors().primary)
            .padding(dimens().paddingLarge * 2),
        horizontalArrangement = Arrangement.spacedBy(dimens().paddingMedium, Alignment.CenterHorizontally),
    ) {
        // The column fills the card height, and its children are centred vertically and aligned to
        // the end edge.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(dimens().paddingSmall, Alignment.CenterVertically),
            horizontalAlignment = Alignment.End,
        ) {
            val name = entry.user.name
            // A null name shows a fixed resource string. Otherwise the name is formatted into a
            // second resource, so that resource must take one argument.
            Text(
                text = if (name == null) stringResource(R.string.profile_screen_kt_4ca) else stringResource(R.string.profile_screen_kt_22d, name),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = headlineFont(
                    appTypography().headline.copy(color = appColors().text, fontWeight = FontWeight.Bold)
                ),
            )
            // highlighted = true gives the badge a rounded primary background and start padding,
            // which LeaderboardRow's plain badge lacks.
            LeagueBadge(league, entry, highlighted = true)
        }
        // ConstraintLayout is used so the rank badge can overlap the avatar, which a Row or Column
        // would lay out side by side.
        ConstraintLayout(modifier = Modifier.fillMaxHeight()) {
            val (avatar, rank) = createRefs()
            UserAvatar(
                entry,
                Modifier
                    .size(dimens().itemHeight * 2)
                    .constrainAs(avatar) { centerTo(parent) },
            )
            RankBadge(
                entry,
                Modifier.constrainAs(rank) {
                    // Linking bottom and end to the avatar's own edges places the rank badge over
                    // the avatar's bottom-end corner.
                    bottom.linkTo(avatar.bottom)
                    end.linkTo(avatar.end)
                },
            )
        }
    }
}

/**
 * Builds the lazy list. It adds an optional description item first, then one slot per paged entry.
 * Each slot picks the card or the row by comparing user ids.
 */
@Composable
fun LeaderboardList(
    uiState: LeaderBoardUiState,
    currentUserId: Long?,
    itemsProvider: () -> LazyPagingItems<Entry>,
) {
    // The paging items are read through the lambda inside this composable; LeaderboardScreen
    // passes { items }.
    val items = itemsProvider()
    val league = uiState.league
    val tab = uiState.tab
    // For League.ALL the selected tab decides which description is shown.
    val descriptionRes = remember(league, tab) {
        // Leagues other than ALL use their own description whatever the tab is. Either source may
        // be null, and then no description item is added.
        when (league) {
            League.ALL -> tab.descriptionRes
            else -> league.descriptionRes
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((LocalDimensions.current ?: SmallDimensions).paddingMedium),
        contentPadding = PaddingValues(horizontal = (LocalDimensions.current ?: SmallDimensions).paddingMedium),
    ) {
        // The description is the first list item, so it scrolls away with the entries instead of
        // staying fixed.
        descriptionRes?.let { res -> item { LeagueDescription(res) } }
        // Indexing items triggers paging loads as slots are reached. A null entry, such as a
        // placeholder, returns early and leaves its slot empty.
        items(items.itemCount) { index ->
            val entry = items[index] ?: return@items
            // user.id is converted to Long to compare with currentUserId. Before the id emits,
            // currentUserId is null, so every entry shows as a compact row.
            if (entry.user.id.toLong() == currentUserId) {
                CurrentUserCard(entry, league)
            } else {
                LeaderboardRow(entry, league)
            }
        }
    }
}

/**
 * Screen entry point. It wires the view model's flows into the chips and the list and passes
 * navController only to the back top bar.
 */
@Composable
fun LeaderboardScreen(navController: NavController) {
    val viewModel: LeaderboardViewModel = hiltViewModel()
    val items = viewModel.pager.flow.collectAsLazyPagingItems()
    val uiState by viewModel.uiState.collectAsState()
    // initial = null lets the screen compose before the current user id has been emitted.
    val currentUserId by viewModel.currentUserId.collectAsState(initial = null)
    // The bar shows only during prepend or refresh loading. Append loading at the list end does
    // not show it.
    val isLoading = items.loadState.prepend is LoadState.Loading || items.loadState.refresh is LoadState.Loading
    ScreenScaffold(
        topBar = { BackTopBar(navController) },
        content = {
            Column {
                LeagueChips(uiState.league, viewModel)
                TabChips(uiState.tab, viewModel)
                if (isLoading) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                LeaderboardList(uiState, currentUserId) { items }
            }
        },
    )
}

/**
 * One league option. Clicking is disabled while it is selected, so pressing the current league
 * fires no callback.
 */
@Composable
fun LeagueChip(league: League, isSelected: Boolean, onClick: () -> Unit) {
    // The highlight colour follows the theme's light or dark flag. It is used for both the
    // underline and the selected text.
    val highlightColor = if (appColors().isLight) HighlightLight else HighlightDark
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(enabled = !isSelected, onClick = onClick)
            .drawBehind {
                // Underline for the selected league.
                if (isSelected) {
                    // Start and end both sit at y = size.height, so the 2 dp line runs along the
                    // bottom edge across the full box width.
                    drawLine(
                        color = highlightColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 2.dp.toPx(),
                    )
                }
            }
            .padding(horizontal = (LocalDimensions.current ?: SmallDimensions).paddingMedium),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(league.titleRes),
            style = bodyFont(
                appTypography().body.copy(color = if (!isSelected) appColors().text else highlightColor)
            ),
        )
    }
}

/**
 * One chip per League value, in enum declaration order. The row is one icon size high, and each
 * click forwards the chosen league to actions.
 */
@Composable
fun LeagueChips(selected: League, actions: LeaderboardActions) {
    LazyRow(
        modifier = Modifier.height(dimens().iconSize),
        horizontalArrangement = Arrangement.spacedBy(dimens().paddingSmall),
        contentPadding = PaddingValues(horizontal = dimens().paddingMedium),
    ) {
        items(League.values()) { league ->
            LeagueChip(league, league == selected) { actions.onLeagueSelected(league) }
        }
    }
}

/**
 * Inset card with a bold fixed heading above the given description text. The outer padding, then
 * the background, then the inner padding, set the card in from the list edges and the text in from
 * the card edges.
 */
@Composable
fun LeagueDescription(descriptionRes: Int) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimens().paddingLarge)
            .fillMaxWidth()
            .background(DescriptionBackground, RoundedShape)
            .padding(dimens().paddingLarge),
        verticalArrangement = Arrangement.spacedBy(dimens().paddingSmall),
    ) {
        Text(
            text = stringResource(R.string.profile_screen_kt_116),
            style = bodyFont(
                appTypography().body.copy(color = appColors().text, fontWeight = FontWeight.Bold)
            ),
        )
        // The resolved description text passes through Utils.toPersianDigits before display, and
        // its line height is converted from a dp dimension to sp.
        Text(
            text = Utils.toPersianDigits(stringResource(descriptionRes)),
            style = paragraphFont(
                appTypography().paragraph.copy(
                    color = appColors().text,
                    fontWeight = FontWeight.Normal,
                    lineHeight = dpToSp(textDimens().lineHeight),
                )
            ),
        )
    }
}

/**
 * Shows the league icon followed by the entry's score, using LeagueIconRow's content slot.
 */
@Composable
fun LeagueBadgeRow(modifier: Modifier, league: League, entry: Entry) {
    LeagueIconRow(modifier, league.iconRes) {
        ScoreText(entry.score)
    }
}

/**
 * Compact row for other users. The name row takes all leftover width through weight(1f), and the
 * rank badge has a fixed width of one item height.
 */
@Composable
fun LeaderboardRow(entry: Entry, league: League) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().paddingLarge)
            .height(dimens().itemHeight),
        horizontalArrangement = Arrangement.spacedBy(dimens().paddingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeagueBadge(league, entry)
        UserNameRow(entry, Modifier.fillMaxHeight().weight(1f))
        RankBadge(entry, Modifier.width(dimens().itemHeight))
    }
}

/**
 * Ranks of 3 or below show a medal image; higher ranks show the number in a surface-coloured
 * circle.
 */
@Composable
fun RankBadge(entry: Entry, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Any rank of 3 or below takes this branch, including 0 or negative values. The when maps
        // 1 and 2 explicitly and every other value here to the third drawable.
        if (entry.rank <= 3) {
            val medal = painterResource(
                when (entry.rank) {
                    1 -> R.drawable.profile_screen_kt_276
                    2 -> R.drawable.profile_screen_kt_277
                    else -> R.drawable.profile_screen_kt_278
                }
            )
            // The content description joins a fixed prefix with the rank number.
            AppImage(
                medal,
                "\u0631\u062a\u0628\u0647 " + entry.rank,
                Modifier.size((LocalDimensions.current ?: SmallDimensions).iconSize),
            )
        } else {
            Box(
                modifier = Modifier
                    .size((LocalDimensions.current ?: SmallDimensions).iconSize)
                    .background(MaterialTheme.colors.surface, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The rank number passes through Utils.toPersianDigits and is drawn in white on
                // the circle.
                Text(
                    text = Utils.toPersianDigits(entry.rank.toString()),
                    style = bodyFont(MaterialTheme.typography.subtitle1.copy(color = Color.White)),
                )
            }
        }
    }
}

/**
 * Row holding a league icon sized at 1.5 × paddingLarge, followed by caller content, centred
 * vertically.
 */
@Composable
fun LeagueIconRow(modifier: Modifier, iconRes: Int, content: @Composable () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy((LocalDimensions.current ?: SmallDimensions).paddingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppImage(
            painterResource(iconRes),
            stringResource(R.string.profile_screen_kt_3d9),
            Modifier.size((LocalDimensions.current ?: SmallDimensions).paddingLarge * 1.5f),
        )
        content()
    }
}

/**
 * Pill-shaped tab option. Clip comes before clickable and background so the ripple and fill both
 * stay within the circle shape. Selected chips swap to the background colour with primary text and
 * ignore clicks.
 */
@Composable
fun TabChip(tab: LeagueTab, isSelected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clip(CircleShape)
            .clickable(enabled = !isSelected, onClick = onClick)
            .background(if (isSelected) MaterialTheme.colors.background else MaterialTheme.colors.onBackground)
            .padding(horizontal = (LocalDimensions.current ?: SmallDimensions).paddingMedium),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(tab.titleRes),
            style = labelFont(
                appTypography().label.copy(color = if (isSelected) appColors().primary else appColors().text)
            ),
        )
    }
}

/**
 * Works like LeagueChips but over LeagueTab values, and forwards clicks to onTabSelected.
 */
@Composable
fun TabChips(selected: LeagueTab, actions: LeaderboardActions) {
    LazyRow(
        modifier = Modifier.height(dimens().iconSize),
        horizontalArrangement = Arrangement.spacedBy(dimens().paddingSmall),
        contentPadding = PaddingValues(horizontal = dimens().paddingMedium),
    ) {
        items(LeagueTab.values()) { tab ->
            TabChip(tab, tab == selected) { actions.onTabSelected(tab) }
        }
    }
}

/**
 * Both variants wrap their content width. Only the highlighted variant adds a rounded primary
 * background and start padding.
 */
@Composable
fun LeagueBadge(league: League, entry: Entry, highlighted: Boolean = false) {
    val modifier = if (highlighted) {
        Modifier
            .wrapContentWidth()
            .background(MaterialTheme.colors.primary, RoundedShape)
            .padding(start = (LocalDimensions.current ?: SmallDimensions).paddingMedium)
    } else {
        Modifier.wrapContentWidth()
    }
    LeagueBadgeRow(modifier, league, entry)
}

/**
 * The score is formatted by Utils.formatNumber and then passed through toPersianDigits.
 * TextDirection.Ltr fixes the text direction of the number to left-to-right.
 */
@Composable
fun ScoreText(score: Int) {
    Text(
        text = Utils.toPersianDigits(Utils.formatNumber(score)),
        style = bodyFont(
            MaterialTheme.typography.subtitle1.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Ltr,
            )
        ),
    )
}

/**
 * Loads the user's image asynchronously and crops it to fill a circle. clip is chained after the
 * caller's modifier, so the caller's size applies.
 */
@Composable
fun UserAvatar(entry: Entry, modifier: Modifier) {
    AsyncImage(
        model = entry.user.image,
        contentDescription = stringResource(R.string.profile_screens_4a2),
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun UserNameRow(entry: Entry, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy((LocalDimensions.current ?: SmallDimensions).paddingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null name falls back to a fixed resource string, so the row always shows some text.
        val name = entry.user.name ?: stringResource(R.string.profile_screen_kt_37)
        Text(
            name,
            Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyFont(MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.secondary)),
        )
        // Users ranked 3 or below also get a small avatar after their name, sized to the icon
        // size.
        if (entry.rank <= 3) {
            UserAvatar(entry, Modifier.size((LocalDimensions.current ?: SmallDimensions).iconSize))
        }
    }
}
