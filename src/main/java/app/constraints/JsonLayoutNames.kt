// The names app.constraints.ConstraintSet (a copy of constraintlayout-compose's JSONConstraintSet with its
// EditableJSONLayout start) uses, on the real library: the JSON parser's elements (androidx.constraintlayout.core.parser),
// the parser's layout variables, the transition's widget frames and the layout registry.
package app.constraints

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.parser.CLKey
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.state.ConstraintSetParser
import androidx.constraintlayout.core.state.Registry
import androidx.constraintlayout.core.state.RegistryCallback
import androidx.constraintlayout.core.state.Transition
import androidx.constraintlayout.core.state.WidgetFrame
import app.work.privateFieldValue

/**
 * A constraint set derived from a base set (DerivedConstraintSet's step, which is internal to the library) under the
 * member names the copy overrides: its base set, the transition's custom values, the state.
 */
interface ConstraintLayoutSpec : androidx.constraintlayout.compose.ConstraintSet {
    fun getDrawConstraintOutput(): androidx.constraintlayout.compose.ConstraintSet?
    fun applyCustom(output: Transition, viewId: Int)
    fun parse(continuation: androidx.constraintlayout.compose.State)

    override fun applyTo(state: androidx.constraintlayout.compose.State, measurables: List<Measurable>) {
        getDrawConstraintOutput()?.applyTo(state, measurables)
        parse(state)
    }

    override fun applyTo(transition: Transition, type: Int) = applyCustom(transition, type)
}

// The parser's elements.
fun CLContainer.x(name: String): CLObject? = getObjectOrNull(name)
fun CLContainer.E(name: String): String? = getStringOrNull(name)
fun CLContainer.G(): ArrayList<String> = names()
fun CLContainer.o(name: String?): CLElement = get(name)
fun CLContainer.m(index: Int): CLElement = get(index)
val CLContainer.f: List<CLElement> get() = List(size()) { get(it) }
fun CLElement.f(): String = content()
fun CLElement.g(): Float = float
fun CLKey.J(): CLElement = value

/** The layout variables the copy makes with a tag it does not read. */
@Suppress("UNUSED_PARAMETER")
fun ValueHolder(tag: Int) = ConstraintSetParser.LayoutVariables()

/** An override value as the copy fills it in. */
class FloatValue { var value = 0f }

/** The variables' overrides: a value put here goes in through LayoutVariables.putOverride. */
val ConstraintSetParser.LayoutVariables.values: HashMap<String, FloatValue>
    get() = object : HashMap<String, FloatValue>() {
        override fun put(key: String, value: FloatValue): FloatValue? {
            putOverride(key, value.value)
            return null
        }
    }

// The transition's frames of a widget: 0 start, 1 end, anything else interpolated; custom values by their type.
fun Transition.getWidgetState(state: Int, widgetId: String): Transition.WidgetState = getWidgetState(widgetId, null, state)
val Transition.WidgetState.start: WidgetFrame get() = getFrame(0)
val Transition.WidgetState.end: WidgetFrame get() = getFrame(1)
val Transition.WidgetState.interpolated: WidgetFrame get() = getFrame(2)
fun WidgetFrame.setCustomFloat(name: String, type: Int, value: Float) = setCustomAttribute(name, type, value)
fun WidgetFrame.setCustomColor(type: Int, value: Int, name: String) = setCustomAttribute(name, type, value)

/** The layout registry (live-edit tooling); entries are its callbacks by export name. */
object ExportRegistry {
    val instance: Registry get() = Registry.getInstance()
}
val Registry.entries: HashMap<String, RegistryCallback>
    get() = privateFieldValue(Registry::class.java, "mCallbacks")

/** The registry entry of an exported layout; the copy gives it nothing of the layout, so it reports no content. */
class ExportedLayoutEntry : RegistryCallback {
    override fun onNewMotionScene(content: String?) {}
    override fun onProgress(progress: Float) {}
    override fun onDimensions(width: Int, height: Int) {}
    override fun currentMotionScene(): String? = null
    override fun setDrawDebug(debugMode: Int) {}
    override fun currentLayoutInformation(): String? = null
    override fun setLayoutInformationMode(layoutInformationMode: Int) {}
    override fun getLastModified(): Long = 0L
}
