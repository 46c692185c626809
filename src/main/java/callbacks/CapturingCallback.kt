package callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Missing from the tree, written from N3.l_2 kind 1 (the login prompt's submit, kind 10, with the login view model, a
 * scope and a state): the typed mobile number goes to the login view model, in the captured scope.
 */
class CapturingCallback(private val viewModel: Any?, private val scope: Any?, private val state: Any?, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            10 -> {
                val login = viewModel as app.login.LoginViewModel
                (scope as CoroutineScope).launch { login.submitMobileNumber(arg as String) }
            }
            else -> throw IllegalStateException("CapturingCallback kind $kind is not written")
        }
    }
}
