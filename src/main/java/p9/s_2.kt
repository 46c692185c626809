package p9

import androidx.compose.runtime.State

/**
 * Missing from the tree, written from its caller (course/ui/CourseComposables ChatInputBar, kind 2): the colour
 * provider of the bar's button, which reads the animated colour's current value.
 */
class s_2(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> state.value
        else -> null
    }
}
