/*
 * Jetpack Compose screens and building blocks for profile, payment, settings, avatar, Leitner card
 * review, conversation and pronunciation, plus plain helpers that parse integers and HTTP status
 * lines, make read-only collection copies, pack bits and read SQLite index and foreign-key
 * metadata. Screens get their view models through hiltViewModel and turn the view models' flows
 * into State with collectAsState. Dialog, menu and card-side flags live in remembered MutableState
 * that child lambdas switch on and off. LaunchedEffect blocks run after composition, so a screen's
 * first frame shows the flows' initial values. The companion of ProfileScreens gathers JvmStatic
 * entries that take a Composer and changed flags and pass through lowered to the composables here,
 * and the class's abstract members are left for subclasses.
 */
package app.ui6
import app.theme.*
import M3.*
import d1.*

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.content.ContentViewModel
import app.course.CardFlipState
import app.course.LeitnerCard
import app.lesson.state.DimensionPresets
import app.payment.PaymentViewModel
import app.repositories.PaymentMethodStatus
import app.repositories.PaymentMethods
import app.ui.theme.appDimensions
import app.ui.theme.localizedTextStyle
import app.util.AsciiDigits
import coil.compose.AsyncImage
import java.util.Collections
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.constraintlayout.compose.ConstraintLayout
import app.color.contentColorWithAlpha
import app.conversation.ConversationAlignment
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
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Slider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import brush.gradientBrush
import card.RotationAxis
import config.TextSettings
import style.AppStyle
import subscription.Subscription
import text.scaledFontSize
import text.scaledTextStyle
import theme.AppColors
import theme.currentDimens
import theme.helpfulStyledContent
import app.repositories.id
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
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
import kotlin.enums.EnumEntries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import app.actions.DispatchingCallback
import app.compose.util.rememberCurrent
import app.compose.util.rememberPriceStyle
import app.compose.util.rememberScaled
import app.compose.util.rememberSubtitleStyle
import app.compose.util.rememberTitleStyle
import app.course.Medal
import app.course.getPriceOfProduct
import app.course.isForThisProduct
import app.course.placeHolderResource
import app.fonts.AppShapes
import app.fonts.ColorPalette
import app.fonts.FontSizePresets
import app.shiva.core.OfferCountDownTimer
import api.model.ProductModel
import app.shiva.core.formatNumber
import app.shiva.core.toDisplayText
import app.theme.AppTheme
import app.ui.components.GlideImageView
import app.util.IntArraySlice
import app.view.ViewTagHolder
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.Arrays
import app.game.screen.NavigationActions
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import com.melritia.shiva.R
import com.melritia.shiva.util.Support
import format.PersianDigits
import app.leitner.review.LeitnerBoxContent
import app.leitner.review.LeitnerReviewUiState
import support.SupportActions
import theme.MaterialThemeSpacing
import theme.secondaryTextColor
import theme.statusTextStyle
import theme.statusTitleStyle
import ui2.ProfileViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.content.Context
import androidx.compose.foundation.lazy.rememberLazyListState
import app.brush.Brushes
import app.course.ProfileType
import app.fonts.AppDimensions
import app.fonts.LayoutComposables
import app.game.screen.ScreenActionFunction
import app.leitner.review.CardFace
import app.profile.ProfileListActions
import app.profile.profileEntries
import app.text.TextTransforms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import app.audio.SoundPlayerEffect
import app.components.SnackbarEffect
import app.design.DefaultDimensions
import reminder.TaggedHolder
import okhttp3.Protocol
import app.profile.DeviceInfoProvider
import app.pronunciation.CardSide
import app.pronunciation.PronunciationUiState
import app.pronunciation.PronunciationViewModel
import app.schema.ForeignKey
import app.schema.IndexInfo
import app.sound.SoundViewModel
import app.sqlite.Cursor
import app.sqlite.Database
import app.util.adaptiveTextStyle
import app.util.rememberChatScrollState
import com.airbnb.lottie.compose.LottieAnimatable
import java.net.ProtocolException
import androidx.compose.runtime.Composer
import app.screen.lowered
import androidx.savedstate.SavedStateRegistryOwner

const val SCREEN_STABILITY = 0
const val ROW_STABILITY = 0
const val CARD_STABILITY = 0
const val ITEM_STABILITY = 0
const val LIST_STABILITY = 0
const val STATE_STABILITY = 0

/**
 * Round clickable icon button tinted with [tint].
 */
@Composable
fun CircleIconButton(modifier: Modifier, onClick: () -> Unit, tint: Color) {
    // Padding comes before size, so the start and top padding sit outside the circle. The clip
    // comes before clickable, so the press ripple is drawn inside the circle rather than the
    // square bounds.
    Box(
        modifier = modifier
            .padding(start = appDimensions().paddingMedium, top = appDimensions().paddingSmall)
            .size(appDimensions().iconButtonSize)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon fills 80% of the circle, which leaves a margin inside the clipped edge.
        Icon(
            painter = painterResource(R.drawable.semantics_lambda_1df),
            contentDescription = stringResource(R.string.semantics_lambda_371),
            modifier = Modifier.fillMaxSize(0.8f),
            tint = tint
        )
    }
}

/**
 * Returns a read-only copy of [list], using the shared empty and singleton forms where possible.
 */
fun <T> toImmutableList(list: ArrayList<T>): List<T> = when (list.size) {
    // Sizes 0 and 1 need no copy of the backing array. From two elements on, the elements are
    // first copied into a new ArrayList, so later changes to the argument never show through the
    // returned view.
    0 -> emptyList()
    1 -> Collections.singletonList(list.first())
    else -> Collections.unmodifiableList(ArrayList(list))
}

@Composable
fun PaymentMethodsRow(
    methods: List<PaymentMethods>,
    statuses: List<PaymentMethodStatus>,
    selected: PaymentMethods?,
    onSelect: (PaymentMethods) -> Unit
) {
    // When LocalDimensions provides null, the default preset is used; LeitnerCardPage uses the
    // same fallback.
    val dimensions = app.ui.theme.LocalDimensions.current ?: DimensionPresets.Default
    Row(
        modifier = Modifier.fillMaxWidth(0.9f),
        horizontalArrangement = Arrangement.spacedBy(dimensions.generalPadding.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Methods keep their list order. Each method gets the first status whose methodId equals
        // its id, or null when none matches, so any duplicate statuses after the first are
        // ignored. A method counts as selected by equality with selected, so a null selected marks
        // none of them.
        for (method in methods) {
            val status = statuses.firstOrNull { it.methodId == method.id }
            PaymentMethodItem(method, method == selected, status, onSelect)
        }
    }
}

/**
 * Returns a read-only copy of [map], using the shared empty and singleton forms where possible.
 */
fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
    0 -> emptyMap()
    // With one entry, singletonMap is rebuilt from that entry's key and value. With more entries,
    // the LinkedHashMap copy keeps the source map's iteration order.
    1 -> {
        val entry = map.entries.first()
        Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap(map))
}

@Composable
fun ProfileAvatar(imageModel: Any?, name: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appDimensions().generalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(appDimensions().paddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is 1.5 times the theme icon size and is cropped to fill the circle. The whole
        // circular image is the click target.
        AsyncImage(
            model = imageModel,
            contentDescription = stringResource(R.string.profile_screens_4a2),
            modifier = Modifier
                .size(appDimensions().iconSize * 1.5f)
                .clip(CircleShape)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        )
        // A null name is shown as an empty line of text rather than removing the line, so the
        // layout height stays the same.
        Text(
            text = name ?: "",
            style = localizedTextStyle(
                MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold
                )
            )
        )
    }
}

/**
 * Values 0 through 9 each map to a fixed name, for example 6 gives Email. Any other value,
 * including negatives, gives Invalid.
 */
fun keyboardTypeToString(value: Int): String = when (value) {
    0 -> "Unspecified"
    1 -> "Text"
    2 -> "Ascii"
    3 -> "Number"
    4 -> "Phone"
    5 -> "Uri"
    6 -> "Email"
    7 -> "Password"
    8 -> "NumberPassword"
    9 -> "Decimal"
    else -> "Invalid"
}

@Composable
fun PaymentScreen(
    navController: NavController
) {
    // The view model comes from hiltViewModel, and its three flows are collected here. products
    // starts as an empty list until its flow first emits.
    val viewModel: PaymentViewModel = hiltViewModel()
    val products = viewModel.products.collectAsState(initial = emptyList())
    val methods = viewModel.paymentMethods.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // The lambda is remembered for each State object and reads uiState.value only when it is
    // called. PaymentLayout therefore always sees the current loading flag instead of a Boolean
    // captured at one composition.
    val isLoading = remember(uiState) { { uiState.value.isLoading } }
    // Arguments are positional. The purchase lambda hands the context and a NavigateAction built
    // on this navController to the view model. The retry, restore and payment-select entries
    // forward straight to the view model, and the two navigation lambdas pop or navigate up.
    PaymentLayout(
        R.string.profile_screens_6e,
        { navController.popBackStack() },
        { viewModel.retry() },
        isLoading,
        methods.value,
        R.string.profile_screens_1c3,
        { viewModel.purchase(context, app.content.mapping.NavigateAction(navController, 19)) },
        viewModel::onPaymentSelect,
        { viewModel.restorePurchase(context) },
        { navController.navigateUp() },
        { PaymentContent(viewModel, uiState.value, methods.value, products.value, context) }
    )
    // Keyed on Unit, so load runs once when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load(context)
    }
    // StatusDialog receives the current message on every recomposition, and its dismiss pops this
    // screen off the back stack.
    StatusDialog(uiState.value.message, { navController.popBackStack() })
}

@Composable
fun ContentScreen(viewModel: ContentViewModel) {
    ScreenContainer {
        ScreenContainerContent(viewModel)
    }
}

/**
 * Parses a signed decimal integer; returns null for malformed input or values outside the int range.
 */
fun tryParseInt(string: String): Int? {
    fun digitOf(c: Char): Int = if (c < '\u0080') AsciiDigits.digits[c.code].toInt() else -1

    var value: Long? = null
    // Empty input leaves value null and ends in null. So does a lone minus sign, where index
    // already equals the length.
    if (string.isNotEmpty()) {
        val negative = string[0] == '-'
        var index = if (negative) 1 else 0
        if (index != string.length) {
            val firstDigit = digitOf(string[index++])
            if (firstDigit >= 0 && firstDigit < 10) {
                // Accumulate negatively so that Long.MIN_VALUE can be represented.
                var accumulator = -firstDigit.toLong()
                // limit is the lowest accumulator that can still be multiplied by 10 without going
                // below Long.MIN_VALUE.
                val limit = Long.MIN_VALUE / 10
                var failed = false
                while (index < string.length) {
                    val digit = digitOf(string[index++])
                    // A non-digit character fails the parse. An accumulator already below limit
                    // also fails, because multiplying it by 10 would overflow.
                    if (digit < 0 || digit >= 10 || accumulator < limit) {
                        failed = true
                        break
                    }
                    accumulator *= 10
                    // After the multiplication, subtracting digit must not go below
                    // Long.MIN_VALUE, and digit + Long.MIN_VALUE is the lowest accumulator from
                    // which it still can. Trace for "-12": the first digit gives -1, then -1 * 10
                    // = -10, then -10 - 2 = -12, and the leading minus keeps -12.
                    if (accumulator < digit + Long.MIN_VALUE) {
                        failed = true
                        break
                    }
                    accumulator -= digit
                }
                // A positive number has its accumulator negated. Long.MIN_VALUE has no positive
                // counterpart, so "9223372036854775808" gives null.
                if (!failed) {
                    value = if (negative) {
                        accumulator
                    } else if (accumulator == Long.MIN_VALUE) {
                        null
                    } else {
                        -accumulator
                    }
                }
            }
        }
    }
    // The Long is narrowed only if it survives a round trip through Int. "2147483648" parses to
    // 2147483648L, toInt gives -2147483648, the two differ, so the result is null. "-2147483648"
    // passes.
    return if (value != null && value == value.toInt().toLong()) value.toInt() else null
}

@Composable
fun LeitnerCardPage(
    modifier: Modifier,
    card: LeitnerCard,
    showHint: Boolean,
    flipState: CardFlipState,
    onFlip: () -> Unit,
    onClick: () -> Unit
) {
    // The horizontal padding is 1.5 times the general padding from LocalDimensions, or from the
    // default preset when that is null.
    val dimensions = app.ui.theme.LocalDimensions.current ?: DimensionPresets.Default
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.generalPadding.dp * 1.5f),
        contentAlignment = Alignment.Center
    ) {
        // Both faces get the same card, onFlip, flipState and onClick. Only the front also gets
        // showHint.
        FlipCard(
            flipState,
            Modifier.fillMaxSize(),
            null,
            { CardFront(card, showHint, onFlip, flipState, onClick) },
            { CardBack(card, onFlip, flipState, onClick) }
        )
    }
}

@Composable
fun UserScoreCard(info: UserInfo?) {
    // The vertical padding is 1.5 times the small padding and the horizontal padding is twice it.
    // Absolute.spacedBy places the children left to right whatever the layout direction.
    val c = appColors()
    val s = appDimens()
    Row(
        Modifier.fillMaxWidth().background(c.surface)
            .padding(vertical = s.paddingSmall * 1.5f, horizontal = s.paddingSmall * 2f),
        horizontalArrangement = Arrangement.Absolute.spacedBy(s.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null info shows an empty score. Otherwise the score goes through formatNumber first
        // and localizeDigits second.
        val ti = info?.let { formatNumber(it.score) } ?: ""
        Text(
            localizeDigits(ti),
            style = numericTextStyle(
                appTypography().h6.copy(
                    color = c.onSurface,
                    fontWeight = FontWeight.l,
                    textAlign = TextAlign.Left,
                    textDirection = TextDirection.Ltr
                )
            )
        )
        // The weighted column takes all the width left over by the score and the icon, and
        // maxLines = 1 keeps each label on one line.
        Column(Modifier.weight(1f)) {
            Text(
                stringResource(R.string.profile_screens_25), Modifier.fillMaxWidth(), maxLines = 1,
                style = titleTextStyle(appTypography().subtitle1.copy(color = c.onSurface, fontWeight = FontWeight.k))
            )
            Text(
                stringResource(R.string.profile_screens_26), Modifier.fillMaxWidth(), maxLines = 1,
                style = bodyTextStyle(appTypography().subtitle2.copy(color = contentColorWithAlpha(0.5f)))
            )
        }
        Image(painterResource(R.drawable.image_27d), null, Modifier.size(s.iconMedium))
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

    // RoundedCornerShape takes its radii as top-start, top-end, bottom-end, bottom-start. RIGHT
    // rows get the large radius on top-start, every other row gets it on top-end, and the
    // remaining corners use paddingSmall.
    val shape =
        if (row.alignment == ConversationAlignment.RIGHT) RoundedCornerShape(rs, s, s, s) else RoundedCornerShape(s, rs, s, s)
    // Modifier order matters here. wrapContentWidth puts RIGHT bubbles at the start and others at
    // the end. The background is painted in the bubble shape at 10% of the speaker colour, the
    // clip keeps the click ripple inside that shape, and the final padding (medium horizontal,
    // large vertical) lies inside the clickable area. animateContentSize smooths the height change
    // when the translation below appears or hides.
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
        // The sentence is aligned to the same side as the bubble. It is always styled left aligned
        // and left to right, whichever side the row is on.
        Text(
            row.sentence,
            Modifier.align(if (row.alignment == ConversationAlignment.RIGHT) Alignment.Start else Alignment.End),
            style = sentenceTextStyle(
                bodyTextStyle(
                    MaterialTheme.typography.subtitle2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontWeight = FontWeight.i,
                        textAlign = TextAlign.Left,
                        textDirection = TextDirection.Ltr
                    )
                )
            )
        )
        // onLongPress() is called on every recomposition, and its result decides whether the
        // row's translation is shown under the sentence. It fades and resizes over 700 ms in each
        // direction.
        AnimatedVisibility(
            onLongPress(),
            enter = fadeIn() + expandVertically(tween(700)),
            exit = fadeOut() + shrinkVertically(tween(700))
        ) {
            Text(row.translate)
        }
    }
}

@Composable
fun ChoiceField(initialIndex: Int, enabled: Boolean,
                onChange: (Int) -> Unit) {

        // The minimum height is the small padding, so the field keeps that height even when its
        // content is smaller.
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
    // fillMaxHeight(1f) makes the list take all the height it is offered. Every row gets the same
    // selectedChoice and onSelectedChanged, so ChoiceRow decides how each row shows the selection.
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
    navController: NavHostController
) {
    // Two view models are resolved here. uiState comes only from GameViewModel, and HomeViewModel
    // is used only by HomeDialog.
    val vmg = hiltViewModel<GameViewModel>()

    val vmh = hiltViewModel<HomeViewModel>()
    val uiState = vmg.uiState.collectAsState()
    // ar starts false. SettingsContent receives the MutableState itself rather than its value.
    // HomeDialog is composed only while ar is true.
    val ar = remember {
        mutableStateOf(false)
    }
    AppScaffold(
        topBar = { SettingsTopBar(navController) },
        content = { SettingsContent(vmg, uiState, ar) }
    )

    if (ar.value) {
        // The dismiss lambda is remembered, so HomeDialog gets the same instance on every
        // recomposition, and calling it sets ar back to false.
        val onDismiss = remember { { ar.value = false } }
        HomeDialog(vmh, onDismiss)
    }
}

@Composable
fun ConfirmActionDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Nothing is composed while visible is false. An outside tap and the dismiss button both call
    // onDismiss, and the dialog never hides itself, so the caller has to turn visible off.
    if (visible) {
        IconAlertDialog(
            icon = R.drawable.icon_1a8,
            title = R.string.menu_composable_177,
            message = R.string.message_178,
            confirmText = R.string.confirm_text_440,
            dismissText = R.string.dismiss_text_39b,
            onDismissRequest = onDismiss,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun NavigationConfirmDialog(visible: Boolean, entry: M3.i_2, onResult: (M3.i_2?) -> Unit) {
    // The title text is reused as the dismiss button text.
    val title = R.string.title_23f
    // Confirm reports entry, while an outside tap and the dismiss button both report null. The two
    // null-reporting lambdas are remembered from the first composition. onConfirm is rebuilt on
    // each composition, so it always captures the current entry.
    if (visible) {
        val onDismissRequest = remember { { onResult(null) } }
        val onConfirm = { onResult(entry) }
        val onDismiss = remember { { onResult(null) } }
        IconAlertDialog(
            icon = R.drawable.icon_1a8,
            title = title,
            message = R.string.message_240,
            confirmText = R.string.confirm_text_440,
            dismissText = title,
            onDismissRequest = onDismissRequest,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun TopBar(loadingResId: SettingItem, updatedUI: (Int) -> Unit, navigateUp: () -> Unit) {

    // expanded starts false, and only the title click sets it to true. TopBarMenu receives the
    // state holder itself together with updatedUI, and TopBarActions receives the item and
    // navigateUp.
    val expanded = remember { mutableStateOf(false) }
    val titleRes = loadingResId.title
    val onTitleClick = remember { { expanded.value = true } }

    TitledTopBar(
        R.string.profile_screens_42d,
        titleRes,
        R.string.profile_screens_42d,
        onTitleClick,
        {
            TopBarMenu(expanded, updatedUI)
        },
        {
            TopBarActions(loadingResId, navigateUp)
        }
    )
}

@Composable
fun Modifier.applyMovingBrush(colors: List<Color>): Modifier {
    // The value runs from 0 to 1 over 2000 ms linearly and then back, so one full cycle takes 4000
    // ms. Multiplied by 500, this gives a brush offset between 0 and 500, for example 250 at 1000
    // ms. Each call site gets its own transition, and because the value is read during
    // composition, the modifier is rebuilt on every animation frame.
    val infiniteTransition = rememberInfiniteTransition()
    val shaderOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    return background(
        brush = gradientBrush(colors, shaderOffset * 500f)
    )
}

/**
 * Square box at the top centre, holding the content in its middle.
 */
@Composable
fun BoxScope.ContentInBox(content: @Composable () -> Unit) {
    // The box is 80% of the parent's width. matchHeightConstraintsFirst sizes the square from the
    // height limit first, so in a short parent the square shrinks to fit the height.
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth(0.8f)
            .aspectRatio(1f, matchHeightConstraintsFirst = true)
            .clip(theme.AppShapes.Default)
            .background(AppColors.ContentBackground),
        contentAlignment = Alignment.Center
    ) { content() }
}

@Composable
fun cardFaceColor(cardFace: card.CardFace): Color =
    if (cardFace == card.CardFace.Front) {
        // Only the front face in a light theme uses CardFrontLight. The front in a dark theme and
        // the back in any theme use CardSurface.
        if (MaterialTheme.colors.isLight) AppColors.CardFrontLight else AppColors.CardSurface
    } else {
        AppColors.CardSurface
    }

@Composable
fun ActionButton(enabled: Boolean, onClick: () -> Unit, onDismissRequest: () -> Unit) {
    // The menu is open exactly while enabled is true. An outside tap calls onDismissRequest and
    // the single item calls onClick. Neither call closes the menu here, and the item's label is a
    // literal string, not a resource.
    DropdownMenu(
        expanded = enabled,
        onDismissRequest = onDismissRequest
    ) {
        DropdownMenuItem(onClick = onClick) {
            Text(text = "Save")
        }
    }
}

@Composable
fun ListItemRow(subscription: Subscription) {

    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Absolute.spacedBy(theme.AppTheme.dimens.spaceMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // The text is cached per subscriptionDays. Int.MAX_VALUE days selects the permanent label.
        // Otherwise the description resource is used when it is set, and if not, the generic text
        // is formatted with the day count, for example 30.
        val subscriptionDescription = remember(subscription.subscriptionDays) {
            if (subscription.subscriptionDays == Int.MAX_VALUE) {
                context.getString(R.string.subscription_type_permanent)
            } else {
                subscription.description?.let { context.getString(it) }
                    ?: context.getString(R.string.subscription_type_description, subscription.subscriptionDays)
            }
        }

        Text(
            text = subscriptionDescription.toDisplayText(),
            style = scaledTextStyle(
                AppStyle.typography.body.copy(
                    color = AppStyle.colors.textPrimary,
                    fontWeight = FontWeight.ExtraLight
                )
            )
        )

        // The title takes the remaining width and is right-aligned in right-to-left direction. Its
        // line height is scaled in the same way as the font.
        Text(
            text = stringResource(subscription.title),
            modifier = Modifier
                .weight(1f)
                .padding(end = theme.AppTheme.dimens.spaceMedium),
            style = scaledTextStyle(
                AppStyle.typography.body.copy(
                    color = AppStyle.colors.textPrimary,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Right,
                    textDirection = TextDirection.Rtl,
                    lineHeight = scaledFontSize(theme.AppTheme.typeScale.lineHeight)
                )
            )
        )

        // The trailing arrow takes the small spacing as its size, so it stays small beside the two
        // texts.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(theme.AppTheme.dimens.spaceSmall)
        )
    }
}

@Composable
fun ItemColumn(items: List<Subscription>) {
    val spacedBy = currentDimens.spaceSmall

    // Items keep their list order. Each is centred horizontally with small spacing between items,
    // and the whole group is centred vertically.
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(spacedBy, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (item in items) {
            ListItemRow(item)
        }
    }
}

/**
 * Shows [front] until the card has turned past 90 degrees, then [back],
 * turned by another 180 degrees so that it is not mirrored.
 */
@Composable
fun FlippableCard(
    cardFace: card.CardFace,
    modifier: Modifier,
    axis: RotationAxis = RotationAxis.AxisY,
    back: @Composable () -> Unit,
    front: @Composable () -> Unit
) {
    // The target angle comes from cardFace.angle and animates over 500 ms. If the face changes
    // mid-flip, the animation continues from the current angle toward the new target.
    val rotation by animateFloatAsState(
        targetValue = cardFace.angle,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
    )
    // The outer layer turns the whole box about the chosen axis, which defaults to Y.
    Box(
        modifier = modifier.graphicsLayer {
            if (axis == RotationAxis.AxisX) rotationX = rotation else rotationY = rotation
        }
    ) {
        if (rotation <= 90f) {
            Box(Modifier.fillMaxSize()) { front() }
        } else {
            // At 120 degrees, for example, the back is shown, and its own 180-degree turn brings
            // the total to 300, which is the same as -60, so its content reads the right way
            // round.
            Box(
                Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        if (axis == RotationAxis.AxisX) rotationX = 180f else rotationY = 180f
                    }
            ) { back() }
        }
    }
}

@Composable
fun SliderWithLabel(
    settings: TextSettings,
    onChange: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(currentDimens.spaceSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value is seeded from settings.textSize only once, because remember has no key, so
        // later changes to settings do not reset it. The slider writes its raw float into this
        // state.
        val textSize = remember { mutableFloatStateOf(settings.textSize) }

        helpfulStyledContent {
            // With a range of 1 to 5 and steps = 3, the three inner stops give five positions: 1,
            // 2, 3, 4 and 5.
            Slider(
                value = textSize.floatValue,
                onValueChange = { textSize.floatValue = it },
                valueRange = 1f..5f,
                steps = 3
            )
        }

        // The preview box keeps a height of at least 56 dp, so it does not jump as the sample font
        // grows.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(AppStyle.colors.surface, theme.AppShapes.Default)
                .padding(currentDimens.spaceSmall)
                .defaultMinSize(minHeight = 56.dp),
            contentAlignment = Alignment.Center
        ) {
            // The font grows by 2 per whole step, e.g. a value of 3 gives 11 + 3 * 2 = 17 before
            // scaling.
            Text(
                text = stringResource(R.string.text_size_sample),
                style = AppStyle.typography.body.copy(
                    color = AppStyle.colors.textSecondary,
                    fontSize = scaledFontSize(11f + textSize.floatValue.toInt() * 2)
                )
            )
        }

        // Reports the whole-number value each time it changes.
        LaunchedEffect(textSize.floatValue.toInt()) {
            // The effect also runs on first composition, so the starting whole value is reported
            // once too; a stored 2.6, for example, is reported as 2.
            onChange(textSize.floatValue.toInt())
        }
    }
}

object DrawerStates {

    const val INPUT_NONE_B = 0
    const val INPUT_NONE_E = 0
    const val INPUT_NONE_F = 0

    /**
     * b1 needs no mask because shifting left by 24 pushes its sign bits out. b2 to b4 are masked
     * to 0xFF, because without the mask a negative byte's sign extension would overwrite the
     * higher bytes. Bytes 1, 2, 3, 4 give 0x01020304, and -1, 0, 0, 0 gives 0xFF000000.
     */
    fun packBytes(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
        return (b1.toInt() shl 24) or
                ((b2.toInt() and 0xFF) shl 16) or
                ((b3.toInt() and 0xFF) shl 8) or
                (b4.toInt() and 0xFF)
    }

    /**
     * val1's bits fill the high 32 bits and val2's the low 32. The mask strips the sign extension
     * that toLong adds to val2's bits. For example, 1f (0x3F800000) and 2f (0x40000000) give
     * 0x3F80000040000000. toRawBits keeps NaN bit patterns as they are.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        val bits1 = val1.toRawBits().toLong()
        val bits2 = val2.toRawBits().toLong()
        return (bits1 shl 32) or (bits2 and 0xFFFFFFFFL)
    }

    // Walks up the view hierarchy until a view carrying the owner tag is found.
    fun View.findViewTreeOwner(): SavedStateRegistryOwner? {
        var current: View? = this
        while (current != null) {
            // The walk starts with this view itself. A tag of any other type fails the as? cast
            // and the walk moves upward, so the first matching view wins.
            val owner = current.getTag(R.id.view_tree_lifecycle_owner) as? SavedStateRegistryOwner
            if (owner != null) return owner

            // The walk ends with null as soon as a parent is not a View, as at the top of the
            // hierarchy.
            val parent = current.findViewParent()
            current = if (parent is View) parent else null
        }
        return null
    }

    @Composable
    fun ClickableCard(onClick: () -> Unit) {
        // The clip and a 90%-opaque outline border share CircleShape, which draws a pill-shaped
        // outline. clickable comes after the clip so the ripple stays inside it, and the inner
        // padding keeps the content off the border.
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
                painter = painterResource(R.drawable.profile_screens_120),
                contentDescription = null,
                modifier = Modifier.size(dimensions().paddingMedium),
                tint = textColor(0.8f)
            )
            Text(
                text = stringResource(R.string.profile_screens_13f),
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
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
        return kotlin.enums.enumEntries(entries)
    }

    @Composable
    fun AvatarScreen(navController: NavHostController) {
        val viewModel: AvatarViewModel = hiltViewModel()
        // The state flow is collected with Dispatchers.IO as the collection context.
        val state = viewModel.uiState.collectAsState(context = Dispatchers.IO)
        // avatars is read once on first composition and then kept, because remember has no key.
        val avatars = remember { viewModel.avatars }
        val showDialog = remember { mutableStateOf(false) }
        val scaffoldState = rememberScaffoldState()
        val scope = rememberCoroutineScope()
        // Back presses are intercepted only while the drawer is open. Closing the drawer is a
        // suspending animation, so it runs in the remembered scope. While the drawer is closed,
        // back presses go to the other handlers.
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
        // This follows the same pattern as TopBar: clicking the row only opens the dropdown, and
        // the dropdown reports the chosen option through onSelect. titleRes is passed as both the
        // first and the third argument.
        val expanded = remember { mutableStateOf(false) }
        val titleRes = setting.titleRes
        val labelRes = setting.selected.labelRes
        val onClick = remember { { expanded.value = true } }
        SettingsRow(titleRes, labelRes, titleRes, onClick) {
            SettingOptionsDropdown(expanded, setting.options, onSelect)
        }
    }

    fun avatarStyleFor(key: String): AvatarStyle {
        // Matching is exact and case-sensitive. Any key not listed falls back to the same resource
        // and colour pair as "male".
        return when (key) {
            "female" -> AvatarStyle(R.raw.avatar_style_37, AvatarFemale)
            "female2" -> AvatarStyle(R.raw.avatar_style_38, AvatarFemale2)
            "female3" -> AvatarStyle(R.raw.avatar_style_39, AvatarFemale3)
            "male" -> AvatarStyle(R.raw.avatar_style_53, AvatarMale)
            "male2" -> AvatarStyle(R.raw.avatar_style_54, AvatarMale2)
            "male3" -> AvatarStyle(R.raw.avatar_style_55, AvatarMale3)
            else -> AvatarStyle(R.raw.avatar_style_53, AvatarMale)
        }
    }

    @Composable
    fun CredentialsScreen(navController: NavController) {
        // The view model is created here and handed, together with navController, to the
        // illustrated screen's content.
        val viewModel: CredentialsViewModel = hiltViewModel()
        IllustratedScreen(R.drawable.illustrated_screen_11a, R.string.illustrated_screen_12b, R.string.illustrated_screen_12c) {
            CredentialsContent(navController, viewModel)
        }
    }

    @Composable
    fun PaddedContent(content: @Composable () -> Unit) {
        // When LocalDimensions is null, both values fall back to SmallDimensions, so the outer
        // padding and the gap between children are both paddingMedium.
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
        // The clip to CardShape comes before the rectangular background, so the background is
        // still painted with CardShape's rounded corners.
        val shaped = Modifier
            .fillMaxWidth()
            .height(dimensions().itemHeight)
            .clip(CardShape)
        // Light theme uses a faint tint, dark theme a translucent theme color.
        val background = if (MaterialTheme.colors.isLight) {
            BannerTint.copy(alpha = 0.1f)
        } else {
            MaterialTheme.colors.surface.copy(alpha = 0.7f)
        }
        // Click handling comes before the horizontal padding, so the padded margin is part of the
        // tap area.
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
        onClick: () -> Boolean, // whether the bubble shows the row's translation (MessageBubble); onDismiss is the tap
        selected: Boolean,
        onDismiss: (ConversationRow) -> Unit
    ) {
        // The row is fully opaque while row.is_playing is true and 30% opaque otherwise, fading
        // between the two over 500 ms.
        val alpha by animateFloatAsState(
            targetValue = if (row.is_playing) 1f else 0.3f,
            animationSpec = tween(500),
            label = "alpha animation"
        )
        // LEFT rows are placed at the top end of the full width and all other rows at the top
        // start. Inside, the row is 85% of that width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha),
            contentAlignment = if (row.alignment == MessageAlignment.LEFT) Alignment.TopEnd else Alignment.TopStart
        ) {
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
                // LEFT rows show the avatar first and the bubble second, and all other rows
                // reverse that order. The bubble takes the remaining width, and tapping it calls
                // onDismiss with this row.
                if (row.alignment == MessageAlignment.LEFT) {
                    ProfileScreens.ConversationAvatar(row, selected)
                    MessageBubble(row, onClick, Modifier.weight(1f), { onDismiss(row) })
                } else {
                    MessageBubble(row, onClick, Modifier.weight(1f), { onDismiss(row) })
                    ProfileScreens.ConversationAvatar(row, selected)
                }
            }
        }
    }
}

/**
 * Holds a companion of static entries, plain composables and helpers, together with abstract
 * view-drag and UTF-8 hooks that subclasses provide. isValidBytes and the other open members are
 * built on or default around those hooks.
 */
abstract class ProfileScreens {
    companion object {
        // The lowered entries their lowered callers (ComposeLambda, OnChangeLambda) call; ConfirmDialog is ConfirmActionDialog.
        @JvmStatic fun ActionButton(enabled: Boolean, onClick: () -> Unit, onDismissRequest: () -> Unit, composer: Composer, changed: Int) =
            lowered(composer, changed) { app.ui6.ActionButton(enabled, onClick, onDismissRequest) }
        @JvmStatic fun ChoiceField(initialIndex: Int, enabled: Boolean, onChange: (Int) -> Unit, composer: Composer, changed: Int) =
            lowered(composer, changed) { app.ui6.ChoiceField(initialIndex, enabled, onChange) }
        @JvmStatic fun ContentSection(onClick: () -> Unit, state: K.o0, options: U.g_2, composer: Composer, changed: Int) =
            lowered(composer, changed) { app.ui6.ContentSection(onClick, state, options) }
        @JvmStatic fun TopBar(item: SettingItem, updatedUI: (Int) -> Unit, navigateUp: () -> Unit, composer: Composer, changed: Int) =
            lowered(composer, changed) { app.ui6.TopBar(item, updatedUI, navigateUp) }
        /**
         * ProfileRoute's logout confirmation goes through this composable overload.
         */
        @JvmName("ConfirmDialogContent") @Composable fun ConfirmDialog(isVisible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) = ConfirmActionDialog(isVisible, onDismiss, onConfirm)
        @JvmStatic fun ConfirmDialog(isVisible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
            lowered(composer, changed) { ConfirmActionDialog(isVisible, onDismiss, onConfirm) }
        /**
         * Companion alias of the top-level toImmutableMap, for callers that reach it through
         * ProfileScreens.
         */
        @JvmStatic fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> = app.ui6.toImmutableMap(map)
        // SettingsDialog as the card and quiz screens call it: shown over the screen while visible; dismissing reports false.
        @JvmName("SettingsDialogContent") @Composable fun SettingsDialog(visible: Boolean, navController: NavController, onVisibleChange: (Boolean) -> Unit) {
            // navController is cast to NavHostController, so any other kind of controller throws
            // ClassCastException. While visible is false nothing is composed, and dismissing the
            // window reports false.
            if (visible) androidx.compose.ui.window.Dialog({ onVisibleChange(false) }) { app.ui6.SettingsDialog(navController as NavHostController) }
        }
        @JvmStatic fun SettingsDialog(visible: Boolean, navController: NavController, onVisibleChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
            lowered(composer, changed) { SettingsDialog(visible, navController, onVisibleChange) }
        // userInfoItem is showUserInfo and drawConversationRow ConversationAvatar under the names their lowered callers use.
        @JvmStatic fun userInfoItem(userInfo: UserInfo?, actions: NavigationActions, composer: Composer, changed: Int) =
            lowered(composer, changed) { showUserInfo(userInfo, actions) }
        /**
         * A null composer fails with NullPointerException at the !! before anything is drawn.
         */
        @JvmStatic fun drawConversationRow(row: ConversationRow, selected: Boolean, composer: Composer?, changed: Int) =
            lowered(composer!!, changed) { ConversationAvatar(row, selected) }
        // VocabCardSelector as app.dictation.WrapperLambda's lowered call names it (modifier is the card, faceSelect its box
        // type, tankFaceSelect the face shown, label whether it is selected, callback the tap, label2 the card's action).
        @JvmStatic fun drawSelectableCard(
            modifier: LeitnerCard, faceSelect: ProfileType, tankFaceSelect: CardFace, label: Boolean, callback: () -> Unit,
            label2: ScreenActionFunction, composer: Composer, index: Int,
        ) = lowered(composer, index) { Box { VocabCardSelector(modifier, faceSelect, tankFaceSelect, label, callback, label2) } }
        // renderProductRow as the menu's lowered caller (app.ui4.MenuActionLambda kind 2) calls it, in its own row.
        @JvmStatic fun renderProductRow(
            product: ProductModel, isSelected: Boolean, counterTimer: OfferCountDownTimer?, itemListener: DispatchingCallback,
            composer: Composer, changed: Int,
        ) = lowered(composer, changed) { Row { renderProductRow(product, isSelected, counterTimer, itemListener) } }

        /**
         * Renders a medal with its image, title and description
         */
        @Composable
        fun renderAchievementItem(
            achievement: Medal,
        ) {
            // The border width and corner radius are converted to pixels up front, because
            // drawBehind draws in pixels. padding comes before drawBehind, so the rounded stroke
            // is inset by the horizontal padding.
            val borderWidth = 1.dp
            val borderWidthPx = with(LocalDensity.current) { borderWidth.toPx() }
            val borderColor = AppTheme.colors.onBackground.copy(alpha = 0.1f)
            val cornerRadiusPx = with(LocalDensity.current) { DimensionPresets.current.v8.toPx() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionPresets.current.horizontalPadding)
                    .drawBehind {
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(cornerRadiusPx),
                            style = Stroke(borderWidthPx),
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.size(DimensionPresets.current.curveRadius),
                    contentAlignment = Alignment.Center,
                ) {
                    // Only achieved == true loads the remote image; false and null both show the
                    // placeholder vector at 10% opacity. If the remote image fails to load, the
                    // same placeholder resource is shown as its error image.
                    if (achievement.achieved == true) {
                        GlideImageView(
                            model = achievement.image,
                            contentDescription = stringResource(app.R.string.medal_achieved),
                            modifier = Modifier.fillMaxSize(),
                            errorImage = painterResource(achievement.placeHolderResource()),
                        )
                    } else {
                        Icon(
                            imageVector = ImageVector.vectorResource(achievement.placeHolderResource()),
                            stringResource(app.R.string.medal_not_achieved),
                            modifier = Modifier.fillMaxSize(),
                            tint = AppTheme.colors.onBackground.copy(alpha = 0.1f),
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(DimensionPresets.current.v8),
                ) {
                    Text(
                        text = achievement.title.toDisplayText(),
                        style = AppTheme.typography.subtitle1.copy(
                            color = AppTheme.colors.onBackground,
                            fontWeight = FontWeight.Bold,
                        ).rememberTitleStyle(),
                    )
                    Text(
                        text = achievement.desc.toDisplayText(),
                        style = AppTheme.typography.subtitle2.copy(
                            color = AppTheme.colors.onBackground.copy(alpha = 0.5f),
                        ).rememberCurrent(),
                    )
                }
            }
        }

        /**
         * Sets a view holder tag
         */
        fun View.setViewHolderTag(holder: ViewTagHolder) {
            // Stores holder under the app.R.id.key tag key, replacing any earlier tag under that
            // key.
            setTag(app.R.id.key, holder)
        }

        /**
         * Renders subtitle text component
         */
        @Composable
        fun renderSubtitle() {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionPresets.current.horizontalPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = stringResource(app.R.string.refery_code_step_2),
                    style = MaterialTheme.typography.h6.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.SemiBold,
                    ).rememberSubtitleStyle(),
                )
            }
        }

        /** The same style read through [composer] (lowered callers: ConstraintLayoutContent3). */
        fun currentTextStyle(composer: Composer): androidx.compose.ui.text.TextStyle {
            // Invokes the composable overload below by casting its lambda to a two-argument
            // function and calling it with this composer and changed flags of 0.
            val style: @Composable () -> androidx.compose.ui.text.TextStyle = { currentTextStyle() }
            @Suppress("UNCHECKED_CAST")
            return (style as (Composer, Int) -> androidx.compose.ui.text.TextStyle)(composer, 0)
        }

        /**
         * Returns current text style
         */
        @Composable
        fun currentTextStyle() = MaterialTheme.typography.subtitle2.copy(
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
            fontWeight = FontWeight.Normal,
            lineHeight = FontSizePresets.current.lineHeight.rememberScaled(),
        ).rememberCurrent()

        /**
         * Renders a product row component
         */
        @Composable
        fun RowScope.renderProductRow(
            product: ProductModel,
            isSelected: Boolean,
            counterTimer: OfferCountDownTimer?,
            itemListener: DispatchingCallback,
        ) {
            // The shape and the badge size are read once here. The badge is curveRadius wide and
            // tall.
            val shape = AppShapes.card
            val width = DimensionPresets.current.curveRadius

            // weight(1f) gives each product in the row an equal share of the width.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // Modifier order: the card background first, then a 2 dp primary border only when
                // the product is selected, then the clip that bounds the ripple. A tap passes the
                // product to itemListener.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppTheme.colors.background,
                            shape = shape,
                        )
                        .then(
                            if (isSelected) {
                                Modifier.border(2.dp, AppTheme.colors.primary, shape)
                            } else {
                                Modifier
                            }
                        )
                        .clip(shape)
                        .clickable { itemListener(product) }
                        .padding(DimensionPresets.current.smallPadding),
                    verticalArrangement = Arrangement.spacedBy(DimensionPresets.current.smallPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ProductButtons(product)
                    Text(
                        text = product.title.toDisplayText(),
                        style = AppTheme.typography.subtitle1.copy(
                            color = AppTheme.colors.secondaryColor,
                            fontWeight = FontWeight.Bold,
                        ).rememberTitleStyle(),
                    )
                    // When the offer applies to this product, the regular price is shown struck
                    // through in the error colour above the offer price. For example, a price of
                    // 100 with an offer price of 80 shows 100 crossed out with 80 below it.
                    // Without an offer, the first line is an empty string, which still takes up a
                    // line's height.
                    var discountPrice: String? = null
                    if (counterTimer?.offer.isForThisProduct(product)) {
                        discountPrice = product.price.formatNumber().toDisplayText()
                    }
                    // When getPriceOfProduct gives null, the regular product price is shown.
                    val price = counterTimer?.offer.getPriceOfProduct(product) ?: product.price
                    Column {
                        Text(
                            maxLines = 1,
                            text = discountPrice.orEmpty(),
                            style = AppTheme.typography.subtitle2.copy(
                                color = AppTheme.colors.error,
                                fontWeight = FontWeight.Normal,
                                textDecoration = if (discountPrice != null) TextDecoration.LineThrough else null,
                                textAlign = TextAlign.Center,
                                textDirection = TextDirection.Ltr,
                            ).rememberCurrent(),
                        )
                        Text(
                            text = price.formatNumber().toDisplayText(),
                            style = AppTheme.typography.h6.copy(
                                color = AppTheme.colors.secondaryColor,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                textDirection = TextDirection.Ltr,
                            ).rememberPriceStyle(),
                        )
                    }
                }
                // The badge is composed after the card, so it is drawn on top. Moving it by a
                // third of its size on both axes pulls it out past the card's top-start corner.
                if (counterTimer?.offer.isForThisProduct(product)) {
                    // Offer badge, shifted out over the card's corner
                    Image(
                        painterResource(id = app.R.drawable.offer_image),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width)
                            .offset(-width / 3, -width / 3),
                    )
                }
            }
        }

        fun toIntArray(c: AbstractCollection<*>): IntArray {
            // An IntArraySlice is copied straight from its backing array, from start (inclusive)
            // to end (exclusive). Any other collection is boxed into an array and each element is
            // converted through Number, so 2.9 becomes 2. A null element throws
            // NullPointerException and a non-number throws ClassCastException.
            if (c is IntArraySlice) {
                return Arrays.copyOfRange(c.array, c.start, c.end)
            } else {
                val result = c.toTypedArray()
                val array = IntArray(result.size)
                result.indices.forEach { i ->
                    array[i] = (result[i]!! as Number).toInt()
                }
                return array
            }
        }


    @Composable
    fun showLastSeen( lastSeenDaysAgo:Int, isOnline: Boolean,actions: NavigationActions){
        // Being online takes precedence over lastSeenDaysAgo. Otherwise a positive day count, for
        // example 3, fills the days-ago string, and zero or a negative count shows the recently
        // text.
        val lastSeenText = if(isOnline)
            stringResource(R.string.ui_state_online) else if(lastSeenDaysAgo>0)
                stringResource(R.string.text_last_seen_days_ago, lastSeenDaysAgo) else
                    stringResource(R.string.ui_state_recently)
        val highlightColor = MaterialTheme.colors.primary
        // RoundedCornerShape(30) rounds the corners by 30% of the shorter side. The whole tinted
        // box, including its inner padding, is the click target for actions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialThemeSpacing.spacing().large)
                .clip(RoundedCornerShape(30))
                .background(highlightColor.copy(alpha = 0.2f))
                .clickable(onClick = actions)
                .padding(MaterialThemeSpacing.spacing().medium)
        ) {
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialThemeSpacing.spacing().itemHeight),
                horizontalArrangement = Arrangement.spacedBy(MaterialThemeSpacing.spacing().medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.secondary)
                        .padding(MaterialThemeSpacing.spacing().medium),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge text depends only on whether lastSeenDaysAgo is positive, not on
                    // isOnline.
                    androidx.compose.material3.Text(
                        text = stringResource(if (lastSeenDaysAgo > 0) R.string.text_days_badge else R.string.ui_state_recent_badge),
                        style = statusTextStyle(
                            androidx.compose.material3.MaterialTheme.typography.titleMedium.copy(color = Color.White, fontWeight = FontWeight.Bold)
                        )
                    )
                }
                // AbsoluteAlignment.Right keeps both texts at the physical right edge whatever the
                // layout direction.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = AbsoluteAlignment.Right
                ) {
                    androidx.compose.material3.Text(
                        text = stringResource(R.string.ui_state_last_seen),
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        style = statusTitleStyle(
                            androidx.compose.material3.MaterialTheme.typography.titleLarge.copy(color = highlightColor, fontWeight = FontWeight.SemiBold)
                        )
                    )
                    androidx.compose.material3.Text(
                        text = lastSeenText,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        style = statusTextStyle(
                            androidx.compose.material3.MaterialTheme.typography.titleMedium.copy(color = secondaryTextColor(0.8f))
                        )
                    )
                }
                Image(
                    painter = painterResource(R.drawable.edit),
                    contentDescription = null
                )
            }
        }
    }

    @Composable
    fun showContactButtons(actions: SupportActions){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialThemeSpacing.spacing().small)
        ) {
            // Both buttons share the row equally, and each forwards the value its SupportButton
            // reports to the matching SupportActions call.
            SupportButton(Modifier.weight(1f), 0.dp, true, Support.CALL) { actions.onCall(it) }
            SupportButton(Modifier.weight(1f), 0.dp, true, Support.TELEGRAM) { actions.onTelegram(it) }
        }
    }
    @Composable
    fun showReviewProgress(uiState: () -> LeitnerReviewUiState) {

        // uiState is a lambda and is called three times here. todayCount is recomputed only when
        // the todayList from the current call is not equal to the previous one.
        val currentLeitnerVocab = uiState().currentLeitnerVocab
        val todayStats = uiState().todayList
        val todayCount = remember(todayStats) { uiState().todayList.size }

        // The box appears and disappears with AnimatedVisibility's default animation as the count
        // moves above or back to zero.
        AnimatedVisibility(visible = todayCount > 0) {
            LeitnerBoxContent(currentLeitnerVocab = currentLeitnerVocab, todayCount)
        }
    }
    @Composable
    fun showUserInfo(userInfo:UserInfo?, actions: NavigationActions){

        // Nothing is composed for a null userInfo. The email and mobile rows appear only when
        // those fields are non-null.
        userInfo?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialThemeSpacing.spacing().large),
                verticalArrangement = Arrangement.spacedBy(MaterialThemeSpacing.spacing().large)
            ) {
                userInfo.email?.let {
                    showWeightedLabel(
                        label = stringResource(R.string.label_email),
                        value = userInfo.email
                    )
                }
                userInfo.mobile_number?.let {
                    showWeightedLabel(
                        label = stringResource(R.string.label_mobile),
                        value = userInfo.mobile_number
                    )
                }
                userInfo.registeredAt?.let {
                    // remember has no key, so the text is computed once when this branch first
                    // composes. It keeps that value even if registeredAt or the current day
                    // changes later.
                    val registeredAgo = remember {
                        // Parsing uses the English locale, so the numeric fields of the pattern
                        // are read the same way whatever the device language.
                        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                        val date = userInfo.registeredAt?.let { registeredAt ->
                            val registered = Calendar.getInstance()
                            sdf.parse(registeredAt)?.let { registered.apply { time = it } }
                        }
                        var elapsed: String? = null
                        if (date != null) {
                            val calendar = Calendar.getInstance()
                            // The differences are taken field by field. For a registration on day
                            // 25 and a current day 10 two months later in the same year, diffDay
                            // is -15 and borrows up to 15, diffMonth drops from 2 to 1, and
                            // diffYear stays 0.
                            var diffYear = calendar.get(Calendar.YEAR) - date.get(Calendar.YEAR)
                            var diffMonth = calendar.get(Calendar.MONTH) - date.get(Calendar.MONTH)
                            var diffDay = calendar.get(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH)
                            // Borrow with 30-day months and 12-month years
                            if (diffDay < 0) {
                                diffMonth--
                                diffDay += 30
                            }
                            if (diffMonth < 0) {
                                diffYear--
                                diffMonth += 12
                            }
                            // The same year and month with fewer than 30 days picks the template
                            // built on diffDay, with separate fixed text for 0. Otherwise a zero
                            // year picks the template built on diffMonth. A positive year picks
                            // the one built on diffYear, with diffMonth added when it is not 0. A
                            // negative year gives an empty string.
                            elapsed = if (diffYear == 0 && diffMonth == 0 && diffDay < 30) {
                                if (diffDay == 0) {
                                    "\u0627\u0645\u0631\u0648\u0632"
                                } else {
                                    "$diffDay \u0631\u0648\u0632 \u067e\u06cc\u0634"
                                }
                            } else if (diffYear == 0 && diffMonth < 12) {
                                "$diffMonth \u0645\u0627\u0647 \u067e\u06cc\u0634"
                            } else if (diffYear > 0) {
                                if (diffMonth == 0) {
                                    "$diffYear \u0633\u0627\u0644 \u067e\u06cc\u0634"
                                } else {
                                    "$diffYear \u0633\u0627\u0644 \u0648 $diffMonth \u0645\u0627\u0647 \u067e\u06cc\u0634"
                                }
                            } else {
                                ""
                            }
                        }
                        // A null elapsed gives an empty value. Otherwise the text goes through
                        // PersianDigits.toPersianDigits before it is shown.
                        if (elapsed != null) PersianDigits.toPersianDigits(elapsed) else ""
                    }
                    showWeightedLabel(
                        label =  stringResource(R.string.label_years_with_us),
                        value = registeredAgo,
                    )

                }


                // The card's click goes straight to actions.
                DrawerStates.ClickableCard(actions)
            }
        }
    }

    @Composable
    fun ProfileRoute(navController: NavController){
        // Every flow gets an initial value, so the content composes before the view model emits:
        // null states, settings 0, loading false and an empty list.
        val viewModel: ProfileViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState(initial = null)
        val emailState by viewModel.emailState.collectAsState(initial = null)
        val passwordState by viewModel.passwordState.collectAsState(initial = null)
        val settings by viewModel.settings.collectAsState(initial = 0)
        val loadingState by viewModel.loadingState.collectAsState(initial = false)
        val listState by viewModel.listState.collectAsState(initial = emptyList())
        // The top bar changes showMenu through onShowMenuChange. The logout item only sets
        // confirmLogout, and the dialog below handles the rest.
        var showMenu by remember { mutableStateOf(false) }
        var confirmLogout by remember { mutableStateOf(false) }

        AppScaffold(
            topBar = {
                ProfileTopBar(
                    navController = navController,
                    showMenu = showMenu,
                    onShowMenuChange = { showMenu = it },
                    onLogoutClick = { confirmLogout = true }
                )
            },
            content = {
                ProfileContent(
                    emailState = emailState,
                    passwordState = passwordState,
                    navController = navController,
                    settings = settings,
                    loadingState = loadingState,
                    uiState = uiState,
                    listState = listState
                )
            }
        )

        val onDismiss = { confirmLogout = false }

        // Dismissing hides the dialog. Confirming calls resetSetting with navController and leaves
        // confirmLogout unchanged.
        ConfirmDialog(isVisible = confirmLogout, onDismiss = onDismiss , onConfirm =  { viewModel.resetSetting(navController) } )
    }

    // Route contents the tree lacks, as RouteContent (13: spinning_wheel) and SoundScreenContent (7: exchange_dice) call them.
    @JvmStatic @Composable fun profileRoute(navController: androidx.navigation.NavHostController) = app.screen.RouteScreen(R.string.route_spinning_wheel, navController)
    @JvmStatic @Composable fun showSettingsScreen(navController: androidx.navigation.NavHostController, soundViewModel: app.sound.SoundViewModel) =
        app.board.ExchangeDiceScreen(navController)


    // Row with an optional leading value and a weighted label
    @Composable
    fun InputText(label: String, value: String?) {
        // Falls back to DimensionPresets.auto when no text dimensions are provided. The row is at
        // least generalPaddingHigh tall, and a null value shows as an empty leading text.
        val dimensionRepository = LayoutComposables.textDimensionsLocal.current ?: DimensionPresets.auto
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionRepository.generalPaddingHigh.dp),
            horizontalArrangement = Arrangement.spacedBy(dimensionRepository.generalPadding.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value ?: "",
                style = n0.a.B(
                    AppTheme.typography().body.copy(
                        color = AppTheme.colors().primaryText,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Left
                    )
                )
            )
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = n0.a.B(
                    AppTheme.typography().body.copy(
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Right
                    )
                )
            )
        }
    }

    // Vocab item: headword, translation on the back face and a tappable icon
    @Composable
    fun VocabMutable(
        card: LeitnerCard,
        color: Color,
        action: ScreenActionFunction,
        onTap: () -> Unit,
        face: CardFace,
        modifier: Modifier
    ) {
        // The children are layered in the Box: EmptyState at the top end, the text column in the
        // centre, and the speaker icon at the bottom centre, drawn last and so on top.
        Box(modifier = modifier.padding(horizontal = AppDimensions.current().generalPadding.dp)) {
            EmptyState(Modifier.align(Alignment.TopEnd), action, color)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f, fill = false) lets the headword shrink to leave room for the
                // translation, but never grow beyond its own size.
                Text(
                    text = TextTransforms.formatVocab(card.vocab),
                    modifier = Modifier.weight(1f, fill = false),
                    style = TextTransforms.scaledStyle(
                        n0.a.v(
                            MaterialTheme.typography.h6.copy(
                                color = color,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                textDirection = TextDirection.Ltr,
                                lineHeight = n0.a.A(AppDimensions.textSizes().lineHeight)
                            )
                        )
                    )
                )
                // The translation appears only on the back face, at 80% of the width.
                if (face == CardFace.Back) {
                    Text(
                        text = card.translate,
                        modifier = Modifier.fillMaxWidth(0.8f),
                        style = TextTransforms.scaledStyle(
                            n0.a.v(
                                MaterialTheme.typography.h6.copy(
                                    color = color,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            )
                        )
                    )
                }
            }
            // The padding after clickable lies inside the tap target, so the icon is drawn smaller
            // than its hit area of 1.3 times the icon size. The tint follows cardFaceColor for the
            // same face as the text.
            Icon(
                painter = painterResource(app.dictionary.R.drawable.ic_speaker),
                contentDescription = stringResource(app.dictionary.R.string.pronounce),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = AppDimensions.current().itemSpacing)
                    .size(AppDimensions.current().iconSize * 1.3f)
                    .clip(CircleShape)
                    .clickable(onClick = onTap)
                    .padding(AppDimensions.current().generalPadding.dp),
                tint = cardFaceColor(face)
            )
        }
    }

    // Backs the ints with a list view; an empty input gives the shared empty list
    fun asList(vararg backingArray: Int): List<Int> {
        if (backingArray.isEmpty()) {
            return Collections.emptyList()
        }
        return k6.b_2(0, backingArray.size, backingArray)
    }

    fun toIntChecked(value: Long): Int {
        // The check passes only if the narrowed value widens back unchanged. For example,
        // 3000000000 narrows to -1294967296, so the check receives false along with the original
        // value for its message.
        val result = value.toInt()
        ArgumentChecks.checkArgumentLong("Out of range: %s", result.toLong() == value, value)
        return result
    }

    // Card background: gradient on the front face, the slot colour otherwise
    @Composable
    fun BoxScope.VocabCardSelector(
        card: LeitnerCard,
        slot: ProfileType,
        face: CardFace,
        isSelected: Boolean,
        onTap: () -> Unit,
        action: ScreenActionFunction
    ) {
        // The front face paints the shared gradient. Every other face paints the slot's colour,
        // whose packed bits are turned back into a Color through toULong.
        val background = if (face == CardFace.Front) {
            Modifier.background(Brushes.frontGradient(), AppShapes.cardShape)
        } else {
            Modifier.background(Color(slot.getColor_0d7_KjU().toULong()), AppShapes.cardShape)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(background)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When isSelected is false only the background is drawn; the card's content appears
            // only on the selected card.
            if (isSelected) {
                val color = cardFaceColor(face)
                VocabMutable(card, color, action, onTap, face, Modifier.weight(1f))
            }
        }
    }

    // Round avatar tinted by the speaker's sex
    @Composable
    fun ConversationAvatar(row: ConversationRow, animate: Boolean) {
        // The style is looked up twice by row.sex: once for the 70% opaque circle colour and once
        // for the image resource. Values that avatarStyleFor does not know get its fallback style.
        val dimensionRepository = LayoutComposables.textDimensionsLocal.current ?: DimensionPresets.auto
        val avatarSize = dimensionRepository.avatarSize
        Box(
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .background(DrawerStates.avatarStyleFor(row.sex).color.copy(alpha = 0.7f))
        ) {
            // The image is pushed down by 10% of the avatar size and anchored to the bottom, so
            // the circle clip trims its lower edge.
            AnimatedImages.AnimatedImage(
                DrawerStates.avatarStyleFor(row.sex).resId,
                Modifier
                    .size(avatarSize)
                    .offset(y = avatarSize * 0.1f)
                    .align(Alignment.BottomCenter),
                animate,
                Int.MAX_VALUE
            )
        }
    }

    // Titled section whose content is stacked below the title
    @Composable
    fun Section(titleRes: Int, content: @Composable () -> Unit) {
        val dimensionRepository = LayoutComposables.textDimensionsLocal.current ?: DimensionPresets.auto
        // The title and each child of content are spaced by itemSpacing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionRepository.itemSpacing)
        ) {
            SectionHeaders.Title(titleRes)
            content()
        }
    }

    // List that scrolls back to the top whenever the key from scrollKey changes
    @Composable
    fun ProfileActionList(
        onFirstItemClick: () -> Unit,
        onSecondItemClick: () -> Unit,
        scrollKey: () -> Any?,
        onFourthItemClick: () -> Unit,
        onFifthItemClick: () -> Unit,
        actions: ProfileListActions
    ) {
        // The list state is held here so that the effect below can scroll the same list.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = AppDimensions.current().generalPadding.dp),
            state = listState,
            contentPadding = PaddingValues(
                start = AppDimensions.current().generalPaddingHigh.dp,
                end = AppDimensions.current().generalPaddingHigh.dp,
                bottom = AppDimensions.current().generalPaddingHigh.dp
            ),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.current().generalPadding.dp)
        ) {
            profileEntries(onFirstItemClick, onSecondItemClick, onFifthItemClick, onFourthItemClick, actions)
        }
        // The effect restarts whenever scrollKey() returns a value not equal to the last one, and
        // then animates back to the first item. It also runs on first composition, when the list
        // is already at the top.
        LaunchedEffect(scrollKey()) {
            listState.animateScrollToItem(0)
        }
    }

// Parses HTTP status lines, reads index and foreign-key metadata from the database,
// and holds the profile, settings and sound screens.

    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): TaggedHolder {
        val version: Protocol
        val code: Int
        val reason: String
        val codeStart: Int
        // For "HTTP/1." lines the minor version is at index 7 and index 8 must be a space, so the
        // code starts at index 9. "ICY " lines count as HTTP/1.0 with the code starting at index
        // 4. Every other prefix is rejected.
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The character is taken relative to '0', so '0' gives 0 and '1' gives 1; any other
            // character, digit or not, throws.
            val httpMinorVersion = statusLine[7] - '0'
            codeStart = 9
            version = when (httpMinorVersion) {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else if (statusLine.startsWith("ICY ")) {
            version = Protocol.HTTP_1_0
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Three characters must follow codeStart to hold the status code.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        try {
            code = statusLine.substring(codeStart, codeStart + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // After the code, either the line ends and the reason is empty, or a single space must
        // follow and the rest of the line is the reason. "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and
        // "OK", while "HTTP/1.1 200OK" throws.
        if (statusLine.length > codeStart + 3) {
            if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            reason = statusLine.substring(codeStart + 4)
        } else {
            reason = ""
        }

        return TaggedHolder(version, code, reason)
    }

    @Composable
    fun renderOptionalBlock(
        show: Boolean,
        content: @Composable () -> Unit
    ) {
        val dimensions = app.layout.LocalDimensions.current ?: DefaultDimensions
        // The box keeps its size of 1.5 times largeButton whether or not show is true, so hiding
        // the content leaves an empty square and nothing around it moves.
        Box(modifier = Modifier.size(dimensions.largeButton.dp * 1.5f)) {
            if (show) {
                content()
            }
        }
    }

    @Composable
    fun NavHostScreen(navController: NavController) {
        // errorMessage starts empty. snackbarMessage is set through the callback given to
        // ProfileContent, and SnackbarEffect shows it through the remembered host state.
        val profileScreenViewModel: DeviceInfoProvider = hiltViewModel()
        val errorMessage by profileScreenViewModel.errorMessage.collectAsState(initial = "")
        val scrollState = rememberChatScrollState()
        var snackbarMessage by remember { mutableStateOf<SnackbarMessage?>(null) }
        val snackbarHostState = remember { SnackbarHostState() }
        ScreenHost(
            topBar = { ProfileTopBar(navController) },
            content = {
                ProfileContent(scrollState, errorMessage, profileScreenViewModel) { snackbarMessage = it }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        )
        SnackbarEffect(snackbarMessage, snackbarHostState)
    }

    fun readForeignKeyList(cursor: Cursor): List<ForeignKey> {
        // Column positions are looked up once by name, then the cursor is read from its current
        // position to the end. The cursor is not closed here, so the caller still owns it.
        val idColumn = cursor.columnIndex("id")
        val seqColumn = cursor.columnIndex("seq")
        val fromColumn = cursor.columnIndex("from")
        val toColumn = cursor.columnIndex("to")

        val foreignKeys = buildList {
            while (cursor.moveToNext()) {
                add(
                    ForeignKey(
                        id = cursor.getLong(idColumn).toInt(),
                        seq = cursor.getLong(seqColumn).toInt(),
                        from = cursor.getString(fromColumn),
                        to = cursor.getString(toColumn)
                    )
                )
            }
        }

        // The list is returned in ForeignKey's own sort order, not in cursor order.
        return foreignKeys.sorted()
    }

    @Composable
    fun renderInfoRow(item: SettingItem) {
        Row (verticalAlignment = Alignment.CenterVertically) {
            // The title string serves both as the icon's description and as the label, and an 8 dp
            // spacer separates the two.
            androidx.compose.material3.Icon(
                painter = painterResource(item.icon),
                contentDescription = stringResource(item.title),
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.onSurface
            )
            Spacer(modifier = Modifier.width(8.dp))
            androidx.compose.material3.Text(
                text = stringResource(item.title),
                style = adaptiveTextStyle(
                    AppTheme.typography.body.copy(
                        color = AppTheme.colors.onSurface,
                        fontWeight = FontWeight.Normal
                    )
                )
            )
        }
    }

    @Composable
    fun renderOptionItem(
        item: SettingItem,
        onCheckedChange: (Boolean) -> Unit
    ) {
        ChoiceField(item.title, item.checked, onCheckedChange)
    }

    fun readIndexInfo(db: Database, indexName: String, unique: Boolean): IndexInfo? {
        // PRAGMA index_xinfo returns one record per column in the index.
        db.query("PRAGMA index_xinfo(`$indexName`)").use {
            // use closes the cursor on every return path, including the early null return.
            val seqnoColumn = it.columnIndex("seqno")
            val cidColumn = it.columnIndex("cid")
            val nameColumn = it.columnIndex("name")
            val descColumn = it.columnIndex("desc")

            if (
                seqnoColumn == -1 ||
                cidColumn == -1 ||
                nameColumn == -1 ||
                descColumn == -1
            ) {
                // Any expected column missing: no index info.
                return null
            }

            // Keyed by [seqno] so the values can be ordered by it.
            val columns = mutableMapOf<Int, String>()
            val origins = mutableMapOf<Int, String>()
            // Rows (seqno 1, b, desc 1) and (seqno 0, a, desc 0) give columns [a, b] and origins
            // [ASC, DESC]. A later row with the same seqno overwrites the earlier one.
            while (it.moveToNext()) {
                // Skip entries with a negative "cid".
                if (it.getLong(cidColumn).toInt() < 0) continue

                val seqno = it.getLong(seqnoColumn).toInt()
                columns[seqno] = it.getString(nameColumn)
                // Any desc value above 0 counts as DESC; 0 and negative values count as ASC.
                origins[seqno] = if (it.getLong(descColumn) > 0L) "DESC" else "ASC"
            }

            return IndexInfo(
                name = indexName,
                unique = unique,
                columns = columns.entries.sortedWith(compareBy { entry -> entry.key }).map { entry -> entry.value }.toList(),
                origins = origins.entries.sortedWith(compareBy { entry -> entry.key }).map { entry -> entry.value }.toList()
            )
        }
    }

    /**
     * One animatable per call site, kept across recompositions.
     */
    @Composable
    fun rememberLottieAnimatable(): LottieAnimatable = remember { LottieAnimatable() }

    @Composable
    fun SoundScreen(
        navController: NavController,
        soundViewModel: SoundViewModel
    ) {
        // The pronunciation view model is created here, and the sound view model is passed in.
        // progress animates toward todayLearningProgress whenever that value changes.
        val pronunciationViewModel: PronunciationViewModel = hiltViewModel()
        val pronunciation: PronunciationUiState by pronunciationViewModel.uiState.collectAsState()
        val card = pronunciation.currentLeitnerVocab
        val completed = pronunciation.reviewFinished
        val progress by animateFloatAsState(pronunciation.todayLearningProgress, label = "animateProgress")
        var showSettings by remember { mutableStateOf(false) }
        // cardSide and isFlipping are held here and passed to the content with their setters, so
        // this screen can reset the side when the card changes.
        var cardSide by remember { mutableStateOf(CardSide.Front) }
        var isFlipping by remember { mutableStateOf(false) }
        val dimensions = app.layout.LocalDimensions.current ?: DefaultDimensions
        val topBarHeight = dimensions.topBarHeight

        ScreenHost(
            topBar = {
                PronunciationTopBar(navController, pronunciation, topBarHeight, progress) { showSettings = true }
            },
            content = {
                PronunciationContent(
                    card,
                    pronunciationViewModel,
                    cardSide,
                    { cardSide = it },
                    isFlipping,
                    { isFlipping = it },
                    soundViewModel
                )
            },
            paddingTarget = PaddingTarget.BOTTOM_BAR_AND_CONTENT
        )

        // Uses the companion's SettingsDialog: it shows while showSettings is true, and dismissing
        // writes false back.
        SettingsDialog(showSettings, navController) { showSettings = it }

        // Runs on first composition and whenever the current card changes, so every new card
        // starts on its front side.
        LaunchedEffect(card) {
            cardSide = CardSide.Front
        }
        // This is keyed on completed: once it becomes true, CoroutineActions kind 8 opens leitner_result in place of
        // the review; it does nothing while it stays false.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(completed, block = app.di.CoroutineActions(completed, navController, null, 8) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The player from soundViewModel is handed to SoundPlayerEffect on every composition of
        // this screen.
        SoundPlayerEffect(soundViewModel.player)
    }

    /**
     * Saturates instead of wrapping: 3000000000 gives 2147483647, -3000000000 gives -2147483648,
     * and 5 stays 5.
     */
    fun clampToInt(longValue: Long): Int =
        if (longValue > Integer.MAX_VALUE) Integer.MAX_VALUE
        else if (longValue < Integer.MIN_VALUE) Integer.MIN_VALUE
        else longValue.toInt()

    }

    abstract fun onEdgeViewsFound(views: ArrayList<*>)

    abstract fun tryCaptureView(view: View, i: Int): Boolean

    abstract fun clampViewPositionHorizontal(view: View, i: Int): Int

    abstract fun clampViewPositionVertical(view: View, i: Int): Int

    abstract fun encodeUtf8(str: String, bytes: ByteArray, offset: Int, length: Int): Int

    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun onViewDragStateChanged(i: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    /**
     * isValidBytes below treats a result of 0 as valid and any other result as invalid.
     */
    abstract fun validateBytes(bytes: ByteArray, index: Int, limit: Int): Int

    open fun isValidBytes(bytes: ByteArray, index: Int, limit: Int): Boolean {
        return validateBytes(bytes, index, limit) == 0
    }

    /**
     * Overridable defaults: direction 0, view order 0 for every child, and no reaction when a
     * child's order is updated.
     */
    open fun getDefaultDirection(): Int {
        return 0
    }

    open fun getViewOrder(child: View): Int {
        return 0
    }

    open fun onViewUpdated(child: View, newOrder: Int) {
        // Do nothing
    }
}
