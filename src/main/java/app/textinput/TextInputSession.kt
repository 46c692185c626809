// Written from its caller app.ui.compose2.UiEventCollector (kind 6): a text input session on a view, whose input method
// manager starts stylus handwriting on that view.
package app.textinput

import android.view.View
import android.view.inputmethod.InputMethodManager

class TextInputSession(val view: View) {
    fun inputManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
}
