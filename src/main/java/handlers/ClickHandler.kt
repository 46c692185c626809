package handlers

import com.melritia.shiva.model.content.Challenge
import reset.ResetState

/**
 * Missing from the tree, written from its one caller (app.challenge.ui.CourseDetailLayout builds kind 6, the challenge's
 * reset button): kind 6 hands the reset state's challenge to the reset callback. The tree builds no other kind.
 */
class ClickHandler(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as (Challenge) -> Unit)((second as ResetState).challenge)
    }
}
