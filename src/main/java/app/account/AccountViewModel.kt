package app.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/** Missing from the tree, written from its caller jaldatec.CallableReference (id 12): the account's country, loaded from the device's locale. */
class AccountViewModel : ViewModel() {
    val country = MutableStateFlow<String?>(null)

    suspend fun loadUserCountry() {
        country.value = Locale.getDefault().country
    }
}
