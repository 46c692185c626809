package app.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.fetch.NavActionHandler
import app.text.PositionRange
import app.ui.compose.TimeSpan
import com.melritia.shiva.model.content.ConversationRow
import kotlin.math.abs

// The names ContentLambda's cases use, written from them.

// Case 1: a text field's cursor: its blink alpha, the offset mapping, the laid-out text and the cursor width.
interface FlowHolder {
    val cursorAlpha: MutableFloatState
}

interface RenderState {
    fun mapOffset(offset: Int): Int
}

interface LaidOutText {
    val value: TextLayoutResult
}

interface RenderRequest {
    val layoutResult: LaidOutText?
}

object Fill {
    val cursorThickness: Dp = 2.dp
}

// Case 2: the pager of back-stack entries each arriving entry is added to, with the entries before it.
interface PagerHolder {
    fun addEntry(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, entries: List<Any?>)
}

// Case 3: a text field node's binding of its value, input configuration, change callback and progress state.
interface InputConfig

interface SuspendLambdaHolder

interface ProgressState {
    val primary: Any?
    val secondary: Any?
    fun currentValueOf(local: CompositionLocal<*>): Any?
}

interface BlockHolder {
    val progressState: ProgressState?
}

interface ViewBinder {
    var value: PositionRange?
    var inputConfig: InputConfig?
    var lambdaHolder: SuspendLambdaHolder?
    var onChange: ((Any?) -> Any?)?
    var primary: Any?
    var secondary: Any?
    var timeSpan: TimeSpan?
}

object SessionRegistry {
    fun currentValueOf(state: ProgressState, local: CompositionLocal<*>): Any? = state.currentValueOf(local)
}

// Case 4: a conversation row's list key is its id.
class ItemKeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ConversationRow).id
}

// Case 5: a picked menu entry, and the request the action runs with.
interface MenuEntry

class NavRequest(
    val menu: MenuEntry,
    val callbackHolder: (Any?) -> Any?,
    val context: Context,
    val navActionHandler: NavActionHandler,
)

// The last case: drag events taken one at a time from a channel, merged into one delta.
interface DragDelta {
    val delta: Long
    fun merge(other: DragDelta): DragDelta
}

interface FlowSource {
    fun poll(): DragDelta?
}

object FloatChecks {
    fun isNearZero(value: Float): Boolean = abs(value) < 0.01f
}
