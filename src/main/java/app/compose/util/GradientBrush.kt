package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.state.ConstraintSetParser
import app.work.privateMethod
import com.melritia.shiva.R

/**
 * Missing from the tree: the merged holder its callers name (app.compose.actions.ComposeInvoker kind 4 replays
 * MoreItemsMenu; app.constraints.ConstraintSet parses through parseColor and parseLayout). Members are written from
 * those calls.
 */
object GradientBrush {
    /**
     * The first [count] of [moreItems] as rows, each calling [onSelected] on a click, then [extra] when it is a
     * composable slot, and a "more" button calling [onMore] (lowered form).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun MoreItemsMenu(moreItems: List<*>, count: Int, onMore: () -> Unit, extra: Any?, onSelected: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column {
                moreItems.take(count).forEach { Text(it.toString(), Modifier.clickable(onClick = onSelected).padding(8.dp)) }
                (extra as? Function2<Composer, Int, Unit>)?.let { slot -> (slot as @Composable () -> Unit)() }
                TextButton(onClick = onMore) { Text(stringResource(R.string.more)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A "#RRGGBB"/"#AARRGGBB" colour string as constraintlayout's parser reads it, -1 when it is none. */
    @JvmStatic
    fun parseColor(value: String): Long =
        privateMethod(ConstraintSetParser::class.java, "parseColorString").invoke(null, value) as Long

    /** The parsed layout JSON applied to the constraint state with the variables (ConstraintSetParser.populateState). */
    @JvmStatic
    fun parseLayout(json: CLObject, state: androidx.constraintlayout.core.state.State, variables: ConstraintSetParser.LayoutVariables) =
        ConstraintSetParser.populateState(json, state, variables)

    /**
     * The dashboard's enhancement section (app.screens.ScreenSlotContent, lowered): the items of the state by kind
     * (speakings, dictations, stories) as rows, each opening through onItemClick; a row whose file is downloading offers
     * its cancel (onCancel). Each kind's rows end with the first commit's "more" circles (EnhancementMoreItemsContent: the
     * first covers and the count), which open the kind's list (ActionRunner 16 through onNavigate). onAction and
     * onNavigateOther have no control here: nothing in the tree says which they are.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun bindActions(
        onNavigate: (Any?) -> Unit, state: kotlinx.coroutines.flow.StateFlow<*>, onItemClick: (Any?) -> Any?,
        onCancel: (Any?) -> Any?, onAction: () -> Any?, onNavigateOther: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = app.screen.lowered(composer, changed and 1) {
        val screen = state.collectAsState().value as enhancement.EnhancementScreenState?
        Column {
            screen?.items.orEmpty().groupBy {
                when { it.story != null -> app.course.CourseItemType.STORY; it.dictation != null -> app.course.CourseItemType.DICTATION; else -> app.course.CourseItemType.SPEAKING }
            }.forEach { (type, items) ->
                items.forEach { item ->
                    androidx.compose.foundation.layout.Row(
                        Modifier.clickable { onItemClick(item) }.padding(8.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        Text(item.title, Modifier.weight(1f))
                        if (item.downloadingFileState.downloadStatus.downloading) {
                            TextButton(onClick = { onCancel(item) }) { Text(stringResource(android.R.string.cancel)) }
                        }
                    }
                }
                val more = items.take(3).map { enhancement.EnhancementMoreItem(it.image, it.style) }
                val openList = app.quiz.actions.ActionRunner(16, enhancement.EnhancementDashboardItem(type, emptyList(), items, more, 0), onNavigate)
                enhancement.EnhancementMoreItemsContent(Modifier.padding(8.dp), 40f, more, openList as () -> Unit, 4f, { 1f }, items.size)()
            }
        }
    }

    /** The chat's doodle background (background.DoodleBackground) under the name app.ui6.TextContent kind 1 calls it by. */
    @JvmStatic fun Doodle(changed: Int, color: Long, composer: Composer, doodle: String) =
        background.DoodleBackground(changed, androidx.compose.ui.graphics.Color(color.toULong()), composer, doodle)
}
