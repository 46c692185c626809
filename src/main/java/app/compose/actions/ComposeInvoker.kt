/*
 * Stores the arguments of one of five composable calls and replays that call when Compose invokes
 * it with a Composer, the shape of a restart lambda. Each constructor fixes kind and packs its
 * arguments into four untyped slots. invoke switches on kind, casts the slots back to the types
 * its branch expects, and forwards them with the saved masks. A value's slot is not always its
 * position in the target call, so a constructor and its branch must change together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.actions

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.GradientBrush
import app.game.screen.NavigationActions
import app.sync2.ErrorEvent
import app.sync2.ListItemSuggestion
import app.ui.common2.UiHelpers
import app.ui.compose4.ContentUiKt
import app.ui6.ComposeUtils
import app.ui6.ComposeUiUtils
import app.ui7.CurrentPageState
import androidx.compose.ui.Modifier

/**
 * kind selects the branch of invoke. Kinds 0 and 1 come only from the constructor that takes kind
 * explicitly, and 2 and 3 from their own constructors. Any other value reaches the MoreItemsMenu
 * branch, which the List constructor uses with 4.
 */
class ComposeInvoker private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val callback: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        item: ListItemSuggestion,
        listener: ErrorEvent,
        count: Int?,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        defaults: Int,
    ) : this(2, item, listener, count, content, changed, defaults)

    /**
     * first is stored in tertiary and second in secondary. invoke reads tertiary before secondary,
     * so showCheckbox still receives page, first, second and third in that order.
     */
    constructor(
        page: CurrentPageState,
        first: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(3, page, second, first, third, changed, defaults)

    /**
     * Only kinds 0 and 1 have branches of their own. For both, the text lands in primary and the
     * lambda in secondary.
     */
    constructor(
        text: String,
        tertiary: Any?,
        secondary: () -> Unit,
        callback: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, text, secondary, tertiary, callback, changed, defaults)

    // Here the second value is a plain argument of the composable, not a changed mask.
    constructor(
        moreItems: List<*>,
        count: Int,
        actions: NavigationActions,
        extra: Any?,
        backgroundColor: () -> Unit,
        defaults: Int,
    ) : this(4, moreItems, backgroundColor, actions, extra, count, defaults)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, raw: Int) {
        // Sets the lowest bit of the saved changed mask, which Compose treats as its force flag,
        // so the replayed call does not skip. The raw argument is never read.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> {
                val chips = tertiary as Int?
                UiHelpers.ItemChips(
                    primary as String,
                    chips,
                    secondary as () -> Unit,
                    callback as Modifier,
                    composer,
                    flags,
                    defaultFlags,
                )
            }
            1 -> {
                ContentUiKt.titleBar(
                    primary as String,
                    tertiary as TextStyle,
                    secondary as () -> Unit,
                    callback as Function2<Composer, Int, Unit>,
                    composer,
                    flags,
                    defaultFlags,
                )
            }
            2 -> {
                ComposeUtils.showSettingsRow(
                    primary as ListItemSuggestion,
                    secondary as ErrorEvent,
                    tertiary as Int?,
                    callback as Function2<Composer, Int, Unit>,
                    composer,
                    flags,
                    defaultFlags,
                )
            }
            3 -> {
                val page = primary as CurrentPageState
                ComposeUiUtils.showCheckbox(
                    page,
                    tertiary as () -> Unit,
                    secondary as () -> Unit,
                    callback as () -> Unit,
                    composer,
                    flags,
                    defaultFlags,
                )
            }
            else -> {
                // count travelled in the changedFlags slot and is passed as a plain argument. The
                // mask therefore comes from defaultFlags, with the same lowest bit set.
                val gradeScore = primary as List<*>
                val selectedLabel = tertiary as NavigationActions
                val availableGrades = callback
                val onSelected = secondary as () -> Unit
                GradientBrush.MoreItemsMenu(
                    gradeScore,
                    changedFlags,
                    selectedLabel,
                    availableGrades,
                    onSelected,
                    composer,
                    updateChangedFlags(defaultFlags or 1),
                )
            }
        }
    }
}
