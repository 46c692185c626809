/*
 * Serves two roles, chosen by the constructor. One is a no-argument action that flips a Boolean
 * MutableState and marks a ConstraintSetForInlineDsl. The other is a composable body that draws a
 * round async image with a state marker. Each constructor leaves the other form's fields null or
 * at defaults, so each invoke overload works only on instances from its own constructor; calling
 * the other overload throws NullPointerException through !!.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package app.reminder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

class ToggleStateAction : Lambda<Unit>, Function0<Unit>, Function2<Composer, Int, Unit> {
    /**
     * This is set only by the three-argument constructor. invoke() casts its value to Boolean, so
     * it must hold a non-null Boolean.
     */
    private val mutableState: MutableState<Any?>?
    private val listener: ConstraintSetForInlineDsl?
    private val component1: Int

    // Fields of the five-argument (recompose) form.
    private val state: Boolean
    private val content: Any?
    private val modifier: Modifier
    private val onChanged: (() -> Unit)?

    constructor(mutableState: MutableState<Any?>, listener: ConstraintSetForInlineDsl, component1: Int) : super(0) {
        this.mutableState = mutableState
        this.listener = listener
        this.component1 = component1
        // These are placeholders, since this form never reads state, content, modifier or
        // onChanged.
        this.state = false
        this.content = null
        this.modifier = Modifier
        this.onChanged = null
    }

    /**
     * Recompose form used by app.shiva.chat's SwitchRow: the image content filling a round box,
     * clickable with onChanged, and a small marker shown while state is true. changed is kept in
     * component1.
     */
    constructor(state: Boolean, content: Any?, modifier: Modifier, onChanged: () -> Unit, changed: Int) : super(0) {
        this.mutableState = null
        this.listener = null
        this.component1 = changed
        this.state = state
        this.content = content
        this.modifier = modifier
        this.onChanged = onChanged
    }

    /**
     * The state flips first, then listener's knownDirty is set. Repeated calls alternate the value but
     * always leave knownDirty true.
     */
    override fun invoke() {
        val mutableState = mutableState!!
        mutableState.value = !(mutableState.value as Boolean)
        listener!!.knownDirty = true
    }

    override fun invoke(composer: Composer, changed: Int) {
        val onChanged = onChanged!!
        // The body is a composable lambda that is cast to (Composer, Int) -> Unit and called
        // directly with the composer and 1.
        val body: @Composable () -> Unit = {
            Box(modifier.size(48.dp)) {
                // The caller's modifier sizes the 48.dp Box, while the image starts from a fresh
                // Modifier. The image is clipped before background and clickable, so the
                // background and click indication are drawn inside the circle.
                AsyncImage(
                    model = content,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().clip(CircleShape)
                        .background(MaterialTheme.colors.surface, CircleShape)
                        .clickable(onClick = onChanged),
                    contentScale = ContentScale.Crop
                )
                // Because it is aligned to the Box's bottom-end corner, the 12.dp marker overlaps
                // the image rather than sitting beside it.
                AnimatedVisibility(state, modifier = Modifier.align(Alignment.BottomEnd)) {
                    Box(Modifier.size(12.dp).background(MaterialTheme.colors.primary, CircleShape))
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
