package app.ui6
import app.theme.*

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.audio.SoundPlayerEffect
import app.components.SnackbarEffect
import app.design.DefaultDimensions
import app.lesson.state.SettingItem
import reminder.TaggedHolder
import app.layout.LocalDimensions
import app.network.HttpVersion
import app.profile.DeviceInfoProvider
import app.pronunciation.CardSide
import app.pronunciation.PronunciationUiState
import app.pronunciation.PronunciationViewModel
import app.schema.ForeignKey
import app.schema.IndexInfo
import app.sound.SoundViewModel
import app.sqlite.Cursor
import app.sqlite.Database
import app.theme.AppTheme
import app.util.adaptiveTextStyle
import app.util.rememberChatScrollState
import com.airbnb.lottie.compose.LottieAnimatable
import java.net.ProtocolException

// Parses HTTP status lines, reads index and foreign-key metadata from the database,
// and holds the profile, settings and sound screens.
object ProfileScreens {

    /**
     * Accepts "HTTP/1.0", "HTTP/1.1" and "ICY" status lines. For example, "HTTP/1.1 404 Not Found"
     * gives HTTP_1_1, 404 and "Not Found", and "ICY 200 OK" gives HTTP_1_0, 200 and "OK". Any
     * other shape throws ProtocolException.
     */
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): TaggedHolder {
        val version: HttpVersion
        val code: Int
        val reason: String
        val codeStart: Int
        if (statusLine.startsWith("HTTP/1.")) {
            // The length check must come first so that reading index 8 cannot go out of bounds.
            // The code then starts at index 9, after "HTTP/1.x ".
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // This is the character's distance from '0', so any character other than '0' or '1'
            // falls to the else branch and throws.
            val httpMinorVersion = statusLine[7] - '0'
            codeStart = 9
            version = when (httpMinorVersion) {
                0 -> HttpVersion.HTTP_1_0
                1 -> HttpVersion.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else if (statusLine.startsWith("ICY ")) {
            // An ICY line carries no version of its own, so it is treated as HTTP/1.0 and its code
            // starts right after "ICY ".
            version = HttpVersion.HTTP_1_0
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Exactly three characters are taken as the code. A shorter line throws here rather than
        // failing inside substring.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        try {
            code = statusLine.substring(codeStart, codeStart + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // The reason is optional. "HTTP/1.0 200" gives an empty reason, but anything after the
        // code must begin with a space, so "HTTP/1.0 2000" throws.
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
        // DefaultDimensions is used when no dimensions are provided through LocalDimensions.
        val dimensions = LocalDimensions.current ?: DefaultDimensions
        // The box keeps its size, 1.5 times largeButton, even when show is false, so the
        // surrounding layout does not shift when content appears.
        Box(modifier = Modifier.size(dimensions.largeButton * 1.5f)) {
            if (show) {
                content()
            }
        }
    }

    @Composable
    fun NavHostScreen(navController: NavController) {
        val profileScreenViewModel: DeviceInfoProvider = hiltViewModel()
        // The initial value is an empty string until the flow emits.
        val errorMessage by profileScreenViewModel.errorMessage.collectAsState(initial = "")
        val scrollState = rememberChatScrollState()
        // The content callback sets this value, and SnackbarEffect shows it on snackbarHostState.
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

        // Sorting by ForeignKey's natural order makes the result independent of the order the
        // cursor returns rows. The cursor is read from its current position and is not closed
        // here.
        return foreignKeys.sorted()
    }

    @Composable
    fun renderInfoRow(item: SettingItem) {
        Row (verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(item.icon),
                contentDescription = stringResource(item.title),
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.onSurface
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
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
            // Rows may arrive in any order. The maps are re-ordered by seqno below, so gaps left
            // by skipped rows do not shift the positions of the remaining columns.
            while (it.moveToNext()) {
                // Skip entries with a negative "cid".
                if (it.getLong(cidColumn).toInt() < 0) continue

                val seqno = it.getLong(seqnoColumn).toInt()
                columns[seqno] = it.getString(nameColumn)
                // A desc value of 1 marks a descending key column. Zero gives "ASC".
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

    @Composable
    fun rememberLottieAnimatable(): LottieAnimatable = remember { LottieAnimatable() }

    @Composable
    fun SoundScreen(
        navController: NavController,
        soundViewModel: SoundViewModel
    ) {
        val pronunciationViewModel: PronunciationViewModel = hiltViewModel()
        val pronunciation: PronunciationUiState by pronunciationViewModel.uiState.collectAsState()
        val card = pronunciation.card
        val completed = pronunciation.completed
        val progress by animateFloatAsState(pronunciation.progress, label = "animateProgress")
        var showSettings by remember { mutableStateOf(false) }
        var cardSide by remember { mutableStateOf(CardSide.Front) }
        var isFlipping by remember { mutableStateOf(false) }
        val dimensions = LocalDimensions.current ?: DefaultDimensions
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

        SettingsDialog(showSettings, navController) { showSettings = it }

        // This runs on first composition and again each time card changes, so every new card
        // starts face up.
        LaunchedEffect(card) {
            cardSide = CardSide.Front
        }
        // This is keyed on completed, so it pops back once when the value becomes true and does
        // nothing while it stays false.
        LaunchedEffect(completed) {
            if (completed) navController.popBackStack()
        }
        SoundPlayerEffect(soundViewModel.player)
    }

    /**
     * This saturates instead of wrapping the way toInt does. For example, 3_000_000_000 gives
     * 2147483647 and -3_000_000_000 gives -2147483648.
     */
    fun clampToInt(longValue: Long): Int =
        if (longValue > Integer.MAX_VALUE) Integer.MAX_VALUE
        else if (longValue < Integer.MIN_VALUE) Integer.MIN_VALUE
        else longValue.toInt()

}
