package app.theme

import android.content.Context

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 84 builds it with the application context and
 * kind 1 for AudioFocusController); its users add the members they read when they join.
 */
class ThemeProvider(val context: Context, val kind: Int)
