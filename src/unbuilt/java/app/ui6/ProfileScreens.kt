package app.ui6
import app.theme.*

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
import app.ui.theme.LocalDimensions
import app.ui.theme.appDimensions
import app.ui.theme.localizedTextStyle
import app.util.AsciiDigits
import coil.compose.AsyncImage
import java.util.Collections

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
    Box(
        modifier = modifier
            .padding(start = appDimensions().paddingMedium, top = appDimensions().paddingSmall)
            .size(appDimensions().iconButtonSize)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(2131231199),
            contentDescription = stringResource(2131886961),
            modifier = Modifier.fillMaxSize(0.8f),
            tint = tint
        )
    }
}

/**
 * Returns a read-only copy of [list], using the shared empty and singleton forms where possible.
 */
fun <T> toImmutableList(list: ArrayList<T>): List<T> = when (list.size) {
    0 -> emptyList()
    // Later changes to [list] do not reach the result, because the singleton holds the element and
    // larger lists are copied first.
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
    // Falls back to the default preset when no dimensions are provided.
    val dimensions = LocalDimensions.current ?: DimensionPresets.Default
    Row(
        modifier = Modifier.fillMaxWidth(0.9f),
        horizontalArrangement = Arrangement.spacedBy(dimensions.generalPadding),
        verticalAlignment = Alignment.Top
    ) {
        for (method in methods) {
            // A method with no matching status gets null; if several statuses share its id, the
            // first one wins.
            val status = statuses.firstOrNull { it.methodId == method.id }
            // Selection is decided by equality with [selected], so a null selection highlights
            // nothing.
            PaymentMethodItem(method, method == selected, status, onSelect)
        }
    }
}

/**
 * Returns a read-only copy of [map], using the shared empty and singleton forms where possible.
 */
fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
    0 -> emptyMap()
    1 -> {
        // The LinkedHashMap copy below keeps the source iteration order and is detached from later
        // changes to [map].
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
            .padding(horizontal = appDimensions().generalPadding),
        verticalArrangement = Arrangement.spacedBy(appDimensions().paddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = imageModel,
            contentDescription = stringResource(2131887266),
            modifier = Modifier
                .size(appDimensions().iconSize * 1.5f)
                .clip(CircleShape)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        )
        // A null name renders as empty text, so the layout keeps its spacing.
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
 * Any value outside 0..9 maps to "Invalid".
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
    val viewModel: PaymentViewModel = hiltViewModel()
    val products = viewModel.products.collectAsState(initial = emptyList())
    val methods = viewModel.paymentMethods.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Reads uiState.value inside the lambda, so the current loading flag is fetched when it is
    // called, not when this screen composes.
    val isLoading = remember(uiState) { { uiState.value.isLoading } }
    PaymentLayout(
        2131886190,
        navController::popBackStack,
        { viewModel.retry() },
        isLoading,
        methods.value,
        2131886531,
        { viewModel.purchase(context) },
        viewModel::onPaymentSelect,
        { viewModel.restorePurchase(context) },
        { navController.navigateUp() },
        { PaymentContent(viewModel, uiState.value, methods.value, products.value, context) }
    )
    // Keyed on Unit, so load runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load(context)
    }
    // Dismissing the status dialog also leaves the screen.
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
    // Code points at or above 0x80 map to -1 without touching the table, so only ASCII characters
    // are looked up; anything that maps outside 0..9 ends the parse as malformed.
    fun digitOf(c: Char): Int = if (c < '\u0080') AsciiDigits.digits[c.code].toInt() else -1

    var value: Long? = null
    if (string.isNotEmpty()) {
        val negative = string[0] == '-'
        var index = if (negative) 1 else 0
        // A lone "-" has no digits and yields null, as does an empty string.
        if (index != string.length) {
            val firstDigit = digitOf(string[index++])
            if (firstDigit >= 0 && firstDigit < 10) {
                // Accumulate negatively so that Long.MIN_VALUE can be represented.
                var accumulator = -firstDigit.toLong()
                // If the accumulator is already below this (-922337203685477580), multiplying by
                // 10 would overflow the Long, so the check runs before the multiply.
                val limit = Long.MIN_VALUE / 10
                var failed = false
                while (index < string.length) {
                    val digit = digitOf(string[index++])
                    if (digit < 0 || digit >= 10 || accumulator < limit) {
                        failed = true
                        break
                    }
                    accumulator *= 10
                    // Checks that subtracting the digit stays at or above Long.MIN_VALUE without
                    // computing the overflowing value itself.
                    if (accumulator < digit + Long.MIN_VALUE) {
                        failed = true
                        break
                    }
                    accumulator -= digit
                }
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
    // Narrows to Int by round-tripping: "2147483648" parses to a Long but fails the check and
    // gives null, while "-2147483648" gives Int.MIN_VALUE.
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
    val dimensions = LocalDimensions.current ?: DimensionPresets.Default
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.generalPadding * 1.5f),
        contentAlignment = Alignment.Center
    ) {
        FlipCard(
            flipState,
            Modifier.fillMaxSize(),
            null,
            { CardFront(card, showHint, onFlip, flipState, onClick) },
            { CardBack(card, onFlip, flipState, onClick) }
        )
    }
}
