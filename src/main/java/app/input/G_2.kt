package app.input

/** Bridge to androidx.activity.OnBackPressedDispatcher (ContentCallback kinds 13 and 14, its updateEnabledCallbacks references). */
typealias G_2 = androidx.activity.OnBackPressedDispatcher
