package V0

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched body (ConnectionAction kind 28, a drag's new value): kind 2 sets the animatable to the value at once. */
class c_2(private val animatable: Animatable<*, *>, private val value: Float, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (animatable as Animatable<Float, *>).snapTo(value)
    }
}
