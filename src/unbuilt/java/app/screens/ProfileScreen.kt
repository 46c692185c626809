/*
 * Builds a profile screen in Compose: a top bar sits above a padded column holding a user card, an
 * action row, a scrollable list of selectable items and an optional info banner. ProfileScreen
 * reads every piece of state through the systemSettingLive lambda and routes each tap to a
 * callback supplied by the caller. None of these composables remember state of their own.
 * SettingsList works out each radio button's state by checking the item against the current
 * UserPreference, and CardShape gives the user card and the action row the same rounded background
 * and touch clipping.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.melritia.shiva.R
import com.melritia.shiva.model.datastore.UserInfo
import components.AppTopBar
import components.ResIcon
import model.SelectableItem
import preferences.UserPreference
import theme.Primary
import theme.dimens
import theme.fadedTextColor
import theme.withAppFont
import theme.withCaptionFont
import theme.withTitleFont
import app.theme.*

val CardShape = RoundedCornerShape(64)

/**
 * Draws a full-width rounded card with an icon and a bold Primary-coloured label, and hands every
 * tap on the card to onClick.
 */
@Composable
fun ActionRow(onClick: () -> Unit) {
    // In a light theme the card uses Primary at 5% alpha as a faint tint, and in a dark theme it
    // uses the surface colour.
    val background = if (MaterialTheme.colors.isLight) Primary.copy(alpha = 0.05f) else MaterialTheme.colors.surface
    // The background is drawn with CardShape, then clip keeps the click ripple inside the rounded
    // corners, and padding comes after clickable so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, CardShape)
            .clip(CardShape)
            .clickable(onClick = onClick)
            .padding(MaterialTheme.dimens.padding),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.spacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative and has no content description, so the text label is the only
        // thing read aloud for the card.
        ResIcon(R.drawable.ic_profile_photo, null, Modifier.size(MaterialTheme.dimens.iconSize))
        Text(
            text = stringResource(R.string.text_view_on_github),
            style = MaterialTheme.typography.subtitle1.copy(color = Primary, fontWeight = FontWeight.Bold).withAppFont()
        )
    }
}

/**
 * All screen state comes through systemSettingLive, which is called inside the inner Column, so
 * each child reads the current state when it composes. Every user action goes straight to the
 * matching callback.
 */
@Composable
fun ProfileScreen(
    systemSettingLive: () -> SettingsState,
    userImage: () -> String,
    onItemToggle: (SelectableItem) -> Unit,
    onUserInfoClick: () -> Unit,
    onActionClick: () -> Unit,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
    onItemClick: (SelectableItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .statusBarsPadding()
            .padding(bottom = MaterialTheme.dimens.padding)
    ) {
        AppTopBar(
            title = stringResource(R.string.title_profile),
            navigationIcon = R.drawable.ic_back,
            onNavigationClick = onBackClick
        )
        // The horizontal inset is 1.5 times the icon size, so a 24dp icon gives 36dp on each side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.dimens.iconSize * 1.5f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding)
        ) {
            UserInfoCard(userImage = userImage, info = systemSettingLive().userInfo, onClick = onUserInfoClick)
            ActionRow(onClick = onActionClick)
            // weight(1f) gives the list whatever height the card, action row and banner leave
            // free, so the list scrolls within that space and the banner stays at the bottom.
            SettingsList(
                modifier = Modifier.weight(1f),
                list = systemSettingLive().items,
                userPreference = systemSettingLive().userPreference,
                onItemToggle = onItemToggle,
                onItemClick = onItemClick
            )
            // InfoBanner receives the whole state and draws nothing when its infoText is empty.
            InfoBanner(state = systemSettingLive(), onClick = onInfoClick)
        }
    }
}

/**
 * Tapping the row calls onClick, while tapping the radio button calls onToggle with this item, so
 * the two actions stay separate.
 */
@Composable
fun SelectableMenu(item: SelectableItem, isSelected: Boolean, onToggle: (SelectableItem) -> Unit, onClick: () -> Unit) {
    val spacing = MaterialTheme.dimens.spacing
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.dimens.itemHeight)
            .clickable(onClick = onClick)
    ) {
        val (title, selector) = createRefs()
        Text(
            modifier = Modifier.constrainAs(title) {
                // The title is anchored to the start and the radio button to the end, each inset
                // by spacing and each centred vertically in the fixed itemHeight.
                start.linkTo(parent.start, spacing)
                centerVerticallyTo(parent)
            },
            text = item.title
        )
        RadioButton(
            modifier = Modifier.constrainAs(selector) {
                end.linkTo(parent.end, spacing)
                centerVerticallyTo(parent)
            },
            selected = isSelected,
            onClick = { onToggle(item) }
        )
    }
}

@Composable
fun SettingsList(
    modifier: Modifier,
    list: List<SelectableItem>,
    userPreference: UserPreference,
    onItemToggle: (SelectableItem) -> Unit,
    onItemClick: (SelectableItem) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.spacing)
    ) {
        // Each item's selected state is worked out again from userPreference whenever the list
        // composes, and row clicks are wrapped so that onItemClick gets the tapped item.
        items(list) { item ->
            SelectableMenu(
                item = item,
                isSelected = item.isChecked(userPreference),
                onToggle = onItemToggle,
                onClick = { onItemClick(item) }
            )
        }
    }
}

@Composable
fun InfoBanner(state: SettingsState, onClick: () -> Unit) {
    // An empty infoText hides the whole banner, including the icon and the app name.
    if (state.infoText.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The info icon is drawn at 1.5 times the icon size, which makes it larger than the
            // icon in the action row.
            Image(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(MaterialTheme.dimens.iconSize * 1.5f)
            )
            Column {
                Text(
                    text = stringResource(id = R.string.text_app_name),
                    style = MaterialTheme.typography.subtitle2.copy(color = MaterialTheme.colors.onSurface).withTitleFont()
                )
                // Shown left-aligned and left-to-right regardless of the UI direction
                Text(
                    text = state.infoText,
                    style = MaterialTheme.typography.caption.copy(
                        color = fadedTextColor(0.5f),
                        textAlign = TextAlign.Left,
                        textDirection = TextDirection.Ltr
                    ).withCaptionFont()
                )
            }
        }
    }
}

@Composable
fun UserInfoCard(userImage: () -> String, info: UserInfo, onClick: () -> Unit) {
    // In a light theme the card is the primary colour at 5% alpha, and in a dark theme it uses
    // surface.
    val background = if (MaterialTheme.colors.isLight) {
        MaterialTheme.colors.primary.copy(alpha = if (MaterialTheme.colors.isLight) 0.05f else 0.1f)
    } else {
        MaterialTheme.colors.surface
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, CardShape)
            .clip(CardShape)
            .clickable(onClick = onClick)
            .padding(MaterialTheme.dimens.padding)
    ) {
        val spacing = MaterialTheme.dimens.spacing
        val (image, name) = createRefs()
        // The avatar is twice the icon size and clipped to a circle, and ContentScale.Crop fills
        // that circle without leaving empty bands.
        AsyncImage(
            modifier = Modifier
                .size(MaterialTheme.dimens.iconSize * 2)
                .clip(CircleShape)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            model = userImage(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Text(
            modifier = Modifier.constrainAs(name) {
                // The name starts at the avatar's end plus spacing and is centred vertically on
                // the card, independent of the avatar's own alignment.
                start.linkTo(image.end, spacing)
                centerVerticallyTo(parent)
            },
            text = "${info.firstName} ${info.lastName}".trim()
        )
    }
}
