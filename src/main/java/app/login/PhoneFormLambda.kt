// Missing from the tree, written from UiActionLambda kind 3 (the login-by-mobile list: header, phone form, then the
// code section): the phone form's row, showing the number entered while the screen asks for it.
package app.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.topics.ScreenState

class PhoneFormLambda(private val kind: Int, private val state: ScreenState, private val mobileNumber: String) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { if (state == ScreenState.MAIN) Text(mobileNumber) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
