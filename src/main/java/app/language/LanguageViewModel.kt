package app.language

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask kind 22 (the settings step writes the
 * language it holds into SystemSetting): the language chosen, null for the device's.
 */
class LanguageViewModel : ViewModel() {
    val language = MutableStateFlow<Locale?>(null)
}
