/*
 * Wraps a layout text that CLParser reads on demand. Construction parses it once, may take an
 * exportAs name from the parsed Header, and registers that name in ExportRegistry. parse hands the
 * parsed tree, the target State and a variables holder to GradientBrush.parseLayout, while
 * applyCustom writes each widget's custom values into a Transition; both first fill the holder
 * through collectCustomValues. The valid flag links parse to isDirty, and equality rests on the
 * content text alone.
 */
package app.constraints

import androidx.constraintlayout.core.parser.CLKey
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.parser.CLParser
import androidx.constraintlayout.core.parser.CLParsingException
import androidx.constraintlayout.core.parser.CLString
import app.compose.util.GradientBrush
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintSetParser
import androidx.constraintlayout.core.state.Transition

class ConstraintSet(private val content: String, version: Int) : ConstraintLayoutSpec {
    var updateCounter: MutableState<Long>? = null
    /**
     * Starts at 1 and becomes 2 only when the parsed content has a Header.
     */
    var headerVersion = 1
    var exportAs: String? = null
    /**
     * Read by isDirty: true until parse finishes, and set back to true if parseLayout throws an
     * exception other than CLParsingException.
     */
    private var valid = true
    private val jsonLayout: String? = null
    /**
     * Copied into the variables map after any jsonLayout values, so these win on name clashes.
     */
    private val customFloats = HashMap<String, Float>()

    init {
        System.nanoTime()
        try {
            val json = content
            try {
                val layoutJson = CLParser.parse(json)
                // Only the first parse reads the header; later parses bump the update counter
                val firstParse = exportAs == null
                if (firstParse) {
                    val header = layoutJson.x("Header")
                    if (header != null) {
                        exportAs = header.E("exportAs")
                        headerVersion = 2
                    }
                }
                if (!firstParse) {
                    val counter = updateCounter
                    if (counter != null) {
                        counter.value = (counter.value as Number).toLong() + 1L
                    }
                }
            } catch (e: Exception) {
            }
            // Set whether or not the inner parse failed, because the inner catch swallows every
            // Exception.
            valid = true
            val exportName = exportAs
            if (exportName != null) {
                // Puts a new entry under the export name, replacing any earlier entry with that
                // name.
                ExportRegistry.instance.entries[exportName] = ExportedLayoutEntry()
            }
        } catch (e: CLParsingException) {
        }
    }

    override fun isDirty(measurables: List<androidx.compose.ui.layout.Measurable>): Boolean {
        // Ignores the measurables and reports the valid flag.
        return valid
    }

    override fun getDrawConstraintOutput(): androidx.constraintlayout.compose.ConstraintSet? {
        return null
    }
    override fun applyCustom(output: Transition, viewId: Int) {
        val state = ValueHolder(25)
        collectCustomValues(state)
        var json: String = content
        try {
            val layoutJson = CLParser.parse(json)
            // Only ids whose value is a CLObject are scanned; other value kinds fall through the
            // when.
            for (id in  layoutJson.G()) {
                when (val obj = layoutJson.o(id as String?)) {
                    is CLObject -> {
                        val custom: CLObject? = obj.x("custom")
                        if (custom != null) {
                            for (attr in custom.G()) {
                                val newObj = custom.o(attr as String?)
                                when (newObj) {
                                    is CLNumber -> {
                                        val value = newObj.g()
                                        // viewId picks the target: 0 writes the start state, 1 the
                                        // end state, any other value the interpolated state. For
                                        // example, viewId 1 with the number 0.5 under attr stores
                                        // 0.5 as that attribute's custom float on the end state.
                                        val widget = output.getWidgetState(viewId, id)
                                        (if (viewId == 0) widget.start else if (viewId == 1) widget.end else widget.interpolated)
                                            .setCustomFloat(attr, 901, value)
                                    }
                                    is CLString -> {
                                        val parsedValue = GradientBrush.parseColor(newObj.f())
                                        // Strings that parseColor maps to -1L are skipped, so an
                                        // unparsable color leaves the widget unchanged.
                                        if (parsedValue != -1L) {
                                            val widget = output.getWidgetState(viewId, id)
                                            (if (viewId == 0) widget.start else if (viewId == 1) widget.end else widget.interpolated)
                                                .setCustomColor(902, parsedValue.toInt(), attr)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: CLParsingException) {
            // Parsing happens before the loop, so on failure nothing is applied.
            System.err.println("Error parsing JSON ${e}")
        }

    }
    override fun parse(continuation: State) {
        val state: ConstraintSetParser.LayoutVariables = ValueHolder(25)
        collectCustomValues(state)
        var json = content
        try {
            try {
                GradientBrush.parseLayout(CLParser.parse(json), continuation, state)
            } catch (e: CLParsingException) {
                System.err.println("Error parsing JSON $e")
            }
            // Reached even after the inner catch logs a CLParsingException, so a syntax error
            // still makes isDirty return false.
            valid = false
        } catch (e: Exception) {
            // Any other exception keeps isDirty returning true.
            valid = true
        }
    }


    fun collectCustomValues(state: ConstraintSetParser.LayoutVariables) {
        val firstLayer: HashMap<String, FloatValue> = state.values
        if (jsonLayout != null) {
            try {
                val variablesJson = CLParser.parse(jsonLayout)
                val len = variablesJson.f.size

                for (i in 0..<len) {
                    val key = variablesJson.m(i) as CLKey
                    val floatV = key.J().g()
                    val valueName = key.f()
                    val value = FloatValue()
                    value.value = floatV
                    firstLayer[valueName] = value
                }
            } catch (e: CLParsingException) {
                System.err.println("exception: $e")
            }
        }
        for ( variableName in customFloats.keys) {
            // The !! holds because the key comes from this map's own key set.
            val fValue = customFloats[variableName]!!
            val v = FloatValue()
            v.value = fValue
            val f = v
            firstLayer[variableName] = f
        }

    }

    override fun equals(other: Any?): Boolean {
        if (other is ConstraintSet) {
            // Version, exportAs and custom floats are ignored, which keeps equals consistent with
            // hashCode.
            return other.content == content
        }
        return false
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

}
