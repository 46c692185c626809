package app.ui6
import app.theme.*

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.avatar.AvatarBottomBar
import app.avatar.AvatarContent
import app.avatar.AvatarStyle
import app.avatar.AvatarTopBar
import app.avatar.AvatarViewModel
import app.credentials.CredentialsContent
import app.credentials.CredentialsViewModel
import app.lesson.state.SettingItem
import app.design.SettingOption
import app.design.SmallDimensions
import app.events.CollectEvents
import app.model.MessageAlignment
import app.screens.IllustratedScreen
import app.style.responsiveTextStyle
import app.style.textColor
import app.style.themeColors
import app.style.themeTypography
import app.theme.AvatarFemale
import app.theme.AvatarFemale2
import app.theme.AvatarFemale3
import app.theme.AvatarMale
import app.theme.AvatarMale2
import app.theme.AvatarMale3
import app.theme.BannerTint
import app.theme.CardShape
import app.theme.LocalDimensions
import app.theme.dimensions
import com.melritia.shiva.model.content.ConversationRow
import kotlin.enums.EnumEntriesList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DrawerStates {

    const val INPUT_NONE_B = 0
    const val INPUT_NONE_E = 0
    const val INPUT_NONE_F = 0

    fun packBytes(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
        // b1 needs no mask because shifting by 24 pushes its sign-extended bits out of the Int.
        // The other bytes are masked with 0xFF so a negative byte cannot set the higher bytes.
        // Example: packBytes(1, 2, 3, 4) = 0x01020304.
        return (b1.toInt() shl 24) or
                ((b2.toInt() and 0xFF) shl 16) or
                ((b3.toInt() and 0xFF) shl 8) or
                (b4.toInt() and 0xFF)
    }

    fun packFloats(val1: Float, val2: Float): Long {
        val bits1 = val1.toRawBits().toLong()
        val bits2 = val2.toRawBits().toLong()
        // val1 fills the high 32 bits and val2 the low 32. bits2 is masked because toLong()
        // sign-extends negative raw bits, which would otherwise overwrite the high half. Example:
        // packFloats(1f, 2f) = 0x3F80000040000000.
        return (bits1 shl 32) or (bits2 and 0xFFFFFFFFL)
    }

    // Walks up the view hierarchy until a view carrying the owner tag is found.
    fun View.findViewTreeOwner(): g4.g_2? {
        // Checks this view first, then each ancestor. Returns null if no view up the chain carries
        // the tag.
        var current: View? = this
        while (current != null) {
            val owner = current.getTag(2131362323) as? g4.g_2
            if (owner != null) return owner

            val parent = current.findViewParent()
            // The walk ends at the first parent that is not a View, such as the hierarchy root.
            current = if (parent is View) parent else null
        }
        return null
    }

    @Composable
    fun ClickableCard(onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions().paddingLarge)
                .clip(CircleShape)
                .border(1.dp, themeColors().outline.copy(alpha = 0.9f), CircleShape)
                .clickable(onClick = onClick)
                .padding(dimensions().paddingMedium),
            horizontalArrangement = Arrangement.spacedBy(
                dimensions().spacingSmall,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231008),
                contentDescription = null,
                modifier = Modifier.size(dimensions().paddingMedium),
                tint = textColor(0.8f)
            )
            Text(
                text = stringResource(2131886399),
                style = responsiveTextStyle(
                    themeTypography().body.copy(
                        color = textColor(0.8f),
                        fontWeight = FontWeight.h
                    )
                )
            )
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntriesList<E> {
        return EnumEntriesList(entries)
    }

    @Composable
    fun AvatarScreen(navController: NavHostController) {
        val viewModel: AvatarViewModel = hiltViewModel()
        // The flow is collected on Dispatchers.IO rather than on the composition's context.
        val state = viewModel.uiState.collectAsState(context = Dispatchers.IO)
        val avatars = remember { viewModel.avatars }
        val showDialog = remember { mutableStateOf(false) }
        val scaffoldState = rememberScaffoldState()
        val scope = rememberCoroutineScope()
        // Back only closes the drawer while it is open. Once it is closed, back presses go to the
        // next handler.
        BackHandler(enabled = scaffoldState.drawerState.isOpen) {
            scope.launch { scaffoldState.drawerState.close() }
        }
        CollectEvents(viewModel.events)
        AppScaffold(
            topBar = { AvatarTopBar(navController) },
            content = { AvatarContent(viewModel, state, showDialog, avatars) },
            bottomBar = { AvatarBottomBar(state, viewModel) }
        )
    }

    @Composable
    fun ConversationSection(
        setting: SettingItem,
        onSelect: (SettingOption) -> Unit
    ) {
        val expanded = remember { mutableStateOf(false) }
        val titleRes = setting.titleRes
        val labelRes = setting.selected.labelRes
        // Remembered so the same lambda is passed on every recomposition. It only opens the
        // dropdown; closing is left to SettingOptionsDropdown.
        val onClick = remember { { expanded.value = true } }
        SettingsRow(titleRes, labelRes, titleRes, onClick) {
            SettingOptionsDropdown(expanded, onSelect)
        }
    }

    fun avatarStyleFor(key: String): AvatarStyle {
        // Matching is exact and case-sensitive. Any unknown key, including an empty one, gets the
        // "male" style.
        return when (key) {
            "female" -> AvatarStyle(2131820599, AvatarFemale)
            "female2" -> AvatarStyle(2131820600, AvatarFemale2)
            "female3" -> AvatarStyle(2131820601, AvatarFemale3)
            "male" -> AvatarStyle(2131820627, AvatarMale)
            "male2" -> AvatarStyle(2131820628, AvatarMale2)
            "male3" -> AvatarStyle(2131820629, AvatarMale3)
            else -> AvatarStyle(2131820627, AvatarMale)
        }
    }

    @Composable
    fun CredentialsScreen(navController: NavController) {
        val viewModel: CredentialsViewModel = hiltViewModel()
        IllustratedScreen(2131231002, 2131886379, 2131886380) {
            CredentialsContent(navController, viewModel)
        }
    }

    @Composable
    fun PaddedContent(content: @Composable () -> Unit) {
        // Falls back to SmallDimensions when no dimensions are provided.
        val dimens = LocalDimensions.current ?: SmallDimensions
        val spacing = (LocalDimensions.current ?: SmallDimensions).paddingMedium
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }

    @Composable
    fun ActionBanner(onClick: () -> Unit) {
        // The clip comes before the background, so the rectangular fill is cut to CardShape.
        val shaped = Modifier
            .fillMaxWidth()
            .height(dimensions().itemHeight)
            .clip(CardShape)
        // Light theme uses a faint tint, dark theme a translucent theme color.
        val background = if (MaterialTheme.colors.isLight) {
            BannerTint.copy(alpha = 0.1f)
        } else {
            MaterialTheme.colors.j().copy(alpha = 0.7f)
        }
        ConstraintLayout(
            modifier = shaped
                .background(background, RectangleShape)
                .clickable(onClick = onClick)
                .height(dimensions().itemHeight)
                .padding(horizontal = dimensions().paddingMedium)
        ) {
            BannerContent()
        }
    }

    @Composable
    fun ConversationRowContent(
        row: ConversationRow,
        onClick: () -> Unit,
        selected: Boolean,
        onDismiss: (ConversationRow) -> Unit
    ) {
        // Rows that are not playing fade to 30% opacity, and rows that start playing fade back to
        // full opacity, over 500 ms.
        val alpha by animateFloatAsState(
            targetValue = if (row.is_playing) 1f else 0.3f,
            animationSpec = tween(500),
            label = "alpha animation"
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha),
            contentAlignment = if (row.alignment == MessageAlignment.LEFT) Alignment.TopEnd else Alignment.TopStart
        ) {
            // The row spans 85% of the width, so the Box's contentAlignment decides which side the
            // leftover 15% is on.
            val rowModifier = Modifier.fillMaxWidth(0.85f)
            val dimens = LocalDimensions.current ?: SmallDimensions
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.spacedBy(
                    dimens.spacingSmall,
                    if (row.alignment == MessageAlignment.LEFT) Alignment.Start else Alignment.End
                ),
                verticalAlignment = Alignment.Top
            ) {
                // For LEFT rows, drawConversationRow comes before the bubble; otherwise it comes
                // after. The bubble's weight(1f) gives it whatever width the other element leaves.
                if (row.alignment == MessageAlignment.LEFT) {
                    drawConversationRow(row, selected)
                    MessageBubble(row, onClick, Modifier.weight(1f), { onDismiss(row) })
                } else {
                    MessageBubble(row, onClick, Modifier.weight(1f), { onDismiss(row) })
                    drawConversationRow(row, selected)
                }
            }
        }
    }
}
