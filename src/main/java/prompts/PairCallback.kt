package prompts

import androidx.navigation.NavController

/** Missing from the tree, written from N3.l_2 kind 1 (the login prompt's dismiss, kind 19, with the login view model
 * and the navigation controller): leaves the prompt (back in the navigation). */
class PairCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (second as NavController).popBackStack()
            else -> throw IllegalStateException("PairCallback kind $kind is not written")
        }
    }
}
