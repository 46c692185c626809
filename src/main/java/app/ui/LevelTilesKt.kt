/*
 * Draws a level's detail panel: an item card beside the upper-cased title and role name, then a
 * summary line, then a row of one or two coloured buttons whose labels and corner shapes depend on
 * the level's progress status. LevelDetails builds that layout and passes each button's resources
 * to LevelTile. LevelTile turns those resource ids into Text and Icon slots for LevelTileContent,
 * which handles clipping, colouring, click handling and icon placement. The level is read through
 * a lambda at each use, so a null level or field just leaves that text empty.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.Level
import app.fonts.ButtonSpacing
import app.ui.LevelTextColors as ColorPalette
import app.fonts.appDimens
import app.progress.ProgressStatus
import app.theme.actionSpacing
import app.theme.buttonHeight
import app.theme.contentPadding
import app.theme.contentSpacing
import app.theme.iconSize
import app.theme.iconTextSpacing
import app.ui.cards.ItemCard
import app.ui.text.headlineStyle
import app.ui.text.titleStyle
import com.melritia.shiva.R
import java.util.Locale

/**
 * Resource-based wrapper: turns textRes and iconRes into a Text and an Icon slot, the icon with no
 * content description, so LevelDetails only has to pass ids, a shape and a colour.
 */
@Composable
fun LevelTile(
    modifier: Modifier,
    onClick: () -> Unit,
    leadingIcon: Boolean,
    textRes: Int,
    iconRes: Int,
    shape: Shape,
    color: Color
) {
    LevelTileContent(
        modifier = modifier,
        shape = shape,
        color = color,
        leadingIcon = leadingIcon,
        onClick = onClick,
        text = { Text(stringResource(textRes)) },
        icon = { Icon(painterResource(iconRes), contentDescription = null) }
    )
}

/**
 * Label and icon come in as composable slots, so this row decides only their order, size, shape
 * and colour, not their content.
 */
@Composable
fun LevelTileContent(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    leadingIcon: Boolean,
    onClick: () -> Unit,
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit
) {
    // Modifier order matters here: clip comes before background, so the fill follows the shape.
    // Clip also comes before clickable, so the touch ripple stays inside it. Clickable comes
    // before padding, so the whole tile reacts to taps, padding included.
    Row(
        modifier = modifier
            .clip(shape)
            .background(color)
            .height(appDimens().buttonHeight)
            .clickable(onClick = onClick)
            .padding(horizontal = appDimens().contentPadding),
        horizontalArrangement = Arrangement.spacedBy(appDimens().iconTextSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is placed before the text when leadingIcon is set, after it otherwise
        if (leadingIcon) {
            icon()
        }
        text()
        if (!leadingIcon) {
            icon()
        }
    }
}

/**
 * The level is a lambda, called afresh for the title, role name and summary. currentLevelStatus
 * decides whether the reset tile appears and which label the open tile shows.
 */
@Composable
fun LevelDetails(
    text: String?,
    level: () -> Level?,
    onOpenLevelClick: () -> Unit,
    onResetLevelClick: () -> Unit,
    currentLevelStatus: ProgressStatus
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(appDimens().contentPadding),
        verticalArrangement = Arrangement.spacedBy(appDimens().contentSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(appDimens().contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Square card sized at 1.7 times the theme icon size, so a 24 dp icon size gives a
            // 40.8 dp card; text and true go straight to ItemCard.
            ItemCard(
                Modifier.size(appDimens().iconSize * 1.7f),
                text,
                true
            )

            // Column end alignment together with TextAlign.End keeps the title and role name flush
            // against the row's end, opposite the card.
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // Upper-cased with Locale.ROOT so the result does not change with the device
                // language, as with the Turkish dotted i; a null level or title gives an empty
                // string.
                val title = level()?.englishTitle?.uppercase(Locale.ROOT) ?: ""
                Text(
                    text = title,
                    style = headlineStyle(
                        MaterialTheme.typography.headlineSmall.copy(
                            color = ColorPalette.textPrimary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        )
                    )
                )
                val roleName = level()?.roleName ?: ""
                Text(
                    text = roleName,
                    style = titleStyle(
                        MaterialTheme.typography.titleMedium.copy(
                            color = ColorPalette.textPrimary,
                            fontWeight = FontWeight.W700,
                            textAlign = TextAlign.End
                        )
                    )
                )
            }
        }

        // A null level or summary gives an empty line rather than skipping the Text.
        val summary = level()?.summary ?: ""
        Text(
            text = summary,
            style = titleStyle(
                MaterialTheme.typography.titleMedium.copy(
                    color = ColorPalette.textPrimary,
                    fontWeight = FontWeight.W700
                )
            )
        )

        // The open tile's weight of 1f makes it take whatever width the optional reset tile
        // leaves, so it fills the row alone when status is NOT_STARTED.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(appDimens().actionSpacing)
        ) {
            // The reset tile only exists once progress has moved past NOT_STARTED; it wraps its
            // own content width.
            if (currentLevelStatus != ProgressStatus.NOT_STARTED) {
                LevelTile(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = onResetLevelClick,
                    leadingIcon = true,
                    textRes = R.string.text_res_431,
                    iconRes = R.drawable.icon_res_27a,
                    // Square start corners, rounded end corners
                    shape = ButtonSpacing.groupPadding.copy(
                        topStart = CornerSize(0.dp),
                        bottomStart = CornerSize(0.dp)
                    ),
                    color = Color(0xFFCF9F01)
                )
            }

            val openModifier = Modifier.weight(1f)
            // The label is chosen by enum position, not by name: ordinals 0, 1 and 2 each map to
            // their own string, and any other ordinal throws NoWhenBranchMatchedException.
            // Reordering or adding ProgressStatus values therefore changes or breaks this mapping.
            val textRes = when (currentLevelStatus.ordinal) {
                0 -> R.string.level_tiles_kt_435
                1 -> R.string.level_tiles_kt_f2
                2 -> R.string.level_tiles_kt_3c9
                else -> throw NoWhenBranchMatchedException()
            }

            LevelTile(
                modifier = openModifier,
                onClick = onOpenLevelClick,
                leadingIcon = false,
                textRes = textRes,
                iconRes = R.drawable.icon_res_cf,
                shape = if (currentLevelStatus == ProgressStatus.NOT_STARTED) {
                    // With no reset tile beside it, the open tile keeps groupPadding unchanged,
                    // with every corner as that shape defines it.
                    ButtonSpacing.groupPadding
                } else {
                    // Square end corners, rounded start corners
                    ButtonSpacing.groupPadding.copy(
                        topEnd = CornerSize(0.dp),
                        bottomEnd = CornerSize(0.dp)
                    )
                },
                color = Color(0xFF7BC124)
            )
        }
    }
}
