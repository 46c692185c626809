package app.fonts

/**
 * The window size class WindowSizeUtils.rememberWindowSizeClass computes. The order is the one the
 * theme's `when` on the ordinal relies on: small, phone, tablet, then unknown.
 */
enum class SizeClass { SMALL, PHONE, TABLET, UNKNOWN }

typealias WindowSize = SizeClass
