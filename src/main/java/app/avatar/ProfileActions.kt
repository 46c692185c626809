package app.avatar

/** The profile screen's actions under the package UiUtilsKt imports them from. */
typealias ProfileActions = app.profile.ProfileActions
