package app.ui6
import M3.*
import d1.*

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.constraintlayout.compose.ConstraintLayout
import app.color.contentColorWithAlpha
import app.conversation.ConversationAlignment
import app.data.SettingsItem
import app.dialog.IconAlertDialog
import app.screen2.GameViewModel
import app.game.SelectedChoice
import app.download.HomeViewModel
import app.style.appColors
import app.style.appTypography
import app.text.bodyTextStyle
import app.text.numericTextStyle
import app.text.titleTextStyle
import app.theme.appDimens
import app.util.formatNumber
import app.util.localizeDigits
import app.util.sentenceTextStyle
import com.melritia.shiva.model.content.ConversationRow
import com.melritia.shiva.model.datastore.UserInfo
import org.koin.androidx.compose.koinViewModel

@Composable
fun UserScoreCard(info: UserInfo?) {
    val c = appColors()
    val s = appDimens()
    // Arrangement.Absolute does not mirror under RTL, so the score stays on the left. Vertical
    // padding is 1.5x the small padding and horizontal is 2x.
    Row(
        Modifier.fillMaxWidth().background(c.j())
            .padding(vertical = s.paddingSmall * 1.5f, horizontal = s.paddingSmall * 2f),
        horizontalArrangement = Arrangement.Absolute.spacedBy(s.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When info is null the score text is empty rather than "0", so the card still lays out.
        val ti = (info?.let { formatNumber(it.score) } ?: "").toString()
        // The score is pinned to left alignment and LTR, so digits keep their order in
        // right-to-left locales.
        Text(
            localizeDigits(ti),
            style = numericTextStyle(
                appTypography().f.copy(
                    color = c.e(),
                    fontWeight = d1.s_2.l,
                    textAlign = TextAlign.Left,
                    textDirection = TextDirection.Ltr
                )
            )
        )
        // The weighted column takes all leftover width, which pushes the image to the far end.
        // Each line is limited to one row.
        Column(Modifier.weight(1f)) {
            Text(
                stringResource(2131886117), Modifier.fillMaxWidth(), maxLines = 1,
                style = titleTextStyle(appTypography().g.copy(color = c.e(), fontWeight = d1.s_2.k))
            )
            Text(
                stringResource(2131886118), Modifier.fillMaxWidth(), maxLines = 1,
                style = bodyTextStyle(appTypography().h.copy(color = contentColorWithAlpha(0.5f)))
            )
        }
        Image(painterResource(2131231357), null, Modifier.size(s.iconMedium))
    }
}

@Composable
fun ContentSection(onClick: () -> Unit, state: K.o0, options: U.g_2) =
    ScreenContainer {
        ContentSectionBody(onClick, state, options)
    }

@Composable
fun MessageBubble(
    row: ConversationRow,
    onLongPress: () -> Boolean,
    modifier: Modifier,
    onTap: () -> Unit
) {
    val s = appDimens().paddingSmall
    val rs = appDimens().paddingLarge

    // A RIGHT row gets the large radius on its top-start corner and any other row on its top-end
    // corner. The other three corners use the small padding.
    val shape =
        if (row.alignment == ConversationAlignment.RIGHT) RoundedCornerShape(rs, s, s, s) else RoundedCornerShape(s, rs, s, s)
    // Background comes before clip and clickable comes after it, so the ripple stays inside the
    // bubble's shape. Padding comes last, so the whole padded area responds to taps. A RIGHT row
    // wraps toward Start and any other row toward End.
    Column(
        modifier
            .wrapContentWidth(if (row.alignment == ConversationAlignment.RIGHT) Alignment.Start else Alignment.End)
            .animateContentSize()
            .background(sexColors(row.sex).primary.copy(alpha = 0.1f), shape)
            .clip(shape)
            .clickable { onTap() }
            .padding(appDimens().paddingMedium, appDimens().paddingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            row.sentence,
            Modifier.align(if (row.alignment == ConversationAlignment.RIGHT) Alignment.Start else Alignment.End),
            style = sentenceTextStyle(
                bodyTextStyle(
                    MaterialTheme.typography.h.copy(
                        color = MaterialTheme.colors.e(),
                        fontWeight = d1.s_2.i,
                        textAlign = TextAlign.Left,
                        textDirection = TextDirection.Ltr
                    )
                )
            )
        )
        // onLongPress() is called on every recomposition, and its result decides whether the
        // second copy of the sentence is shown. It fades and resizes over 700 ms in each
        // direction.
        AnimatedVisibility(
            onLongPress(),
            enter = fadeIn() + expandVertically(tween(700)),
            exit = fadeOut() + shrinkVertically(tween(700))
        ) {
            Text(row.sentence)
        }
    }
}

@Composable
fun ChoiceField(initialIndex: Int, enabled: Boolean,
                onChange: (Int) -> Unit) {

        ConstraintLayout(Modifier.fillMaxWidth().defaultMinSize(minHeight = appDimens().paddingSmall)) {
            ChoiceFieldContent(initialIndex, enabled, onChange)
        }

}

@Composable
fun ChoiceListColumn(
    itemCount: List<ChoiceItem>,
    selectedChoice: SelectedChoice?,
    onSelectedChanged: () -> Unit
) {
    val ld = appDimens()
    val m = ld.paddingSmall
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(1f),
        contentPadding = PaddingValues(horizontal = m * 1.5f)
    ) {
        items(itemCount) { item ->
            ChoiceRow(item, selectedChoice, onSelectedChanged)
        }
    }
}

@Composable
fun SettingsDialog(
    navController: M3.u_2
) {
    val vmg = koinViewModel<GameViewModel>()

    val vmh = koinViewModel<HomeViewModel>()
    val uiState = vmg.uiState.collectAsState()
    // HomeDialog is composed only while this flag is true. Remembering it keeps the flag across
    // recompositions.
    val ar = remember {
        mutableStateOf(false)
    }
    AppScaffold(
        topBar = { SettingsTopBar(navController) },
        content = { SettingsContent(vmg, uiState, ar) }
    )

    if (ar.value) {
        // This lambda is remembered so HomeDialog receives the same instance on every
        // recomposition.
        val onDismiss = remember { { ar.value = false } }
        HomeDialog(vmh, onDismiss)
    }
}

@Composable
fun ConfirmActionDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Nothing is composed while visible is false. The outside-tap and dismiss button both call
    // onDismiss.
    if (visible) {
        IconAlertDialog(
            icon = 2131231144,
            title = 2131886455,
            message = 2131886456,
            confirmText = 2131887168,
            dismissText = 2131887003,
            onDismissRequest = onDismiss,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun NavigationConfirmDialog(visible: Boolean, entry: M3.i_2, onResult: (M3.i_2?) -> Unit) {
    // The title text is reused as the dismiss button text.
    val title = 2131886655
    if (visible) {
        // Both dismiss paths report null, and only confirm reports the entry. Callers should treat
        // null as "stay".
        val onDismissRequest = remember { { onResult(null) } }
        val onConfirm = { onResult(entry) }
        val onDismiss = remember { { onResult(null) } }
        IconAlertDialog(
            icon = 2131231144,
            title = title,
            message = 2131886656,
            confirmText = 2131887168,
            dismissText = title,
            onDismissRequest = onDismissRequest,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun TopBar(loadingResId: SettingsItem, updatedUI: (Int) -> Unit, navigateUp: () -> Unit) {

    val expanded = remember { mutableStateOf(false) }
    val titleRes = loadingResId.type.resId
    // The title click only opens the menu. TopBarMenu receives the same state, so it can close it
    // again.
    val onTitleClick = remember { { expanded.value = true } }

    TitledTopBar(
        2131887149,
        titleRes,
        2131887149,
        onTitleClick,
        {
            TopBarMenu(expanded, updatedUI)
        },
        {
            TopBarActions(loadingResId, navigateUp)
        }
    )
}
