package app.ui6
import app.theme.*

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import app.brush.Brushes
import app.course.LeitnerCard
import app.course.ProfileType
import app.dictionary.R
import app.fonts.AppDimensions
import app.fonts.AppShapes
import app.fonts.LayoutComposables
import app.game.screen.ScreenActionFunction
import app.leitner.review.CardFace
import app.lesson.state.DimensionPresets
import app.migration.StoreMigration
import app.profile.ProfileListActions
import app.profile.profileEntries
import app.store.DataStoreDefaults
import app.store.DataStoreDelegate
import app.text.TextTransforms
import app.theme.AppTheme
import com.melritia.shiva.model.content.ConversationRow
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ProfileScreens {

    // Row with an optional leading value and a weighted label
    @Composable
    fun InputText(label: String, value: String?) {
        val dimensionRepository = LayoutComposables.textDimensionsLocal.current ?: DimensionPresets.auto
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionRepository.generalPaddingHigh),
            horizontalArrangement = Arrangement.spacedBy(dimensionRepository.generalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null value renders as empty text, so the label keeps its place.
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
            // The weight gives the label all the remaining width, so its right alignment pushes it
            // to the far edge.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = n0.a.B(
                    AppTheme.typography().body.copy(
                        color = O0.A_2.n(0.5f),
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
        Box(modifier = modifier.padding(horizontal = AppDimensions.current().generalPadding)) {
            // EmptyState is drawn first, so the Column and the Icon paint above it.
            EmptyState(Modifier.align(Alignment.TopEnd), action, color)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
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
                // The translation is shown only on the back face.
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
            // Order matters here. clip comes before clickable so the ripple stays circular. The
            // trailing padding shrinks the drawn icon while the whole 1.3× area stays tappable.
            Icon(
                painter = painterResource(R.drawable.ic_speaker),
                contentDescription = stringResource(R.string.pronounce),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = AppDimensions.current().itemSpacing)
                    .size(AppDimensions.current().iconSize * 1.3f)
                    .clip(CircleShape)
                    .clickable(onClick = onTap)
                    .padding(AppDimensions.current().generalPadding),
                tint = cardFaceColor(face)
            )
        }
    }

    // Backs the ints with a list view; an empty input gives the shared empty list
    fun asList(vararg backingArray: Int): List<Int> {
        // Empty input returns the shared immutable empty list rather than wrapping a zero-length
        // array.
        if (backingArray.isEmpty()) {
            return Collections.emptyList()
        }
        // The range always spans the whole array, from 0 to size.
        return k6.b_2(0, backingArray.size, backingArray)
    }

    fun toIntChecked(value: Long): Int {
        // toInt keeps only the low 32 bits. Widening the result back reveals the loss:
        // 3_000_000_000L becomes -1_294_967_296, so the check receives false.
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
        // The front face always gets the gradient, whatever the slot's colour.
        val background = if (face == CardFace.Front) {
            Modifier.background(Brushes.frontGradient(), AppShapes.cardShape)
        } else {
            Modifier.background(slot.color, AppShapes.cardShape)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(background)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When not selected, only the background is drawn.
            if (isSelected) {
                val color = cardFaceColor(face)
                VocabMutable(card, color, action, onTap, face, Modifier.weight(1f))
            }
        }
    }

    // Expands views to their base tables and looks up the id of every resolved table
    fun tableChangesFlow(
        db: Z3.w_2,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: (Any?) -> Any?
    ): b4.i_2 {
        val tracker = db.j().b
        // A set, so a view and one of its own base tables named together yield that table only
        // once.
        val resolvedTableNames = buildSet {
            for (tableName in tableNames) {
                // View names are looked up lower-cased with Locale.ROOT, so a default locale's own
                // case rules (such as Turkish dotted and dotless i) cannot change the key. A name
                // found here is replaced by its underlying tables.
                val viewTables = tracker.c[tableName.lowercase(Locale.ROOT)] as Set<String>?
                if (viewTables != null) {
                    addAll(viewTables)
                } else {
                    add(tableName)
                }
            }
        }.toTypedArray()
        // The ids are indexed in parallel with resolvedTableNames, so both arrays must keep the
        // same order.
        val tableIds = IntArray(resolvedTableNames.size)
        for (index in resolvedTableNames.indices) {
            val tableName = resolvedTableNames[index]
            // Every resolved name must have an id. An unknown table throws instead of being
            // silently left unwatched.
            val tableId = tracker.f[tableName.lowercase(Locale.ROOT)] as Int?
                ?: throw IllegalArgumentException("There is no table with name $tableName")
            tableIds[index] = tableId
        }
        val flow = vc.n_2.f(B4.q_2(G4.o_2(tracker, tableIds, resolvedTableNames, null, 17)), -1)
        return b4.i_2(flow, db, inTransaction, block)
    }

    // Round avatar tinted by the speaker's sex
    @Composable
    fun ConversationAvatar(row: ConversationRow, animate: Boolean) {
        // Without a provided dimension set, DimensionPresets.auto is used.
        val dimensionRepository = LayoutComposables.textDimensionsLocal.current ?: DimensionPresets.auto
        val avatarSize = dimensionRepository.avatarSize
        Box(
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .background(avatarForKey(row.sex).color.copy(alpha = 0.7f))
        ) {
            AnimatedImages.AnimatedImage(
                avatarForKey(row.sex).resId,
                Modifier
                    .size(avatarSize)
                    .offset(y = avatarSize * 0.1f)
                    .align(Alignment.BottomCenter),
                animate,
                Int.MAX_VALUE
            )
        }
    }

    fun createDataStore(name: String, migration: StoreMigration): DataStoreDelegate {
        // Each call creates a new scope. SupervisorJob keeps one failing child from cancelling the
        // other work in that scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Context is ignored; the list always holds exactly this one migration.
        return DataStoreDelegate(name, { _: Context -> listOf(migration) }, DataStoreDefaults.corruptionHandler, scope)
    }

    // Titled section whose content is stacked below the title
    @Composable
    fun Section(titleRes: Int, content: @Composable () -> Unit) {
        val dimensionRepository = LayoutComposables.textDimensionsLocal.current ?: DimensionPresets.auto
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionRepository.itemSpacing)
        ) {
            // The title always comes before the content, separated by itemSpacing.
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
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = AppDimensions.current().generalPadding),
            state = listState,
            contentPadding = PaddingValues(
                start = AppDimensions.current().generalPaddingHigh,
                end = AppDimensions.current().generalPaddingHigh,
                bottom = AppDimensions.current().generalPaddingHigh
            ),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.current().generalPadding)
        ) {
            profileEntries(onFirstItemClick, onSecondItemClick, onFifthItemClick, onFourthItemClick, actions)
        }
        // The key is read during composition. Whenever it differs from the previous composition,
        // the effect restarts and scrolls back to the first item. It also runs once on entry.
        LaunchedEffect(scrollKey()) {
            listState.animateScrollToItem(0)
        }
    }
}
