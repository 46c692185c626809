package app.compat

import android.view.View

/** The soft keyboard's controller below API 30 (SoftwareKeyboardControllerCompat Impl20), as TaggedHolder tag 16 keeps it. */
class LegacyKeyboardController(val view: View)
