package app.repository

/** The user profile view model (its user-info flow) under the name the league view model (ServiceFactory case 46) takes it by. */
typealias SettingsRepository = app.sync2.UserProfileViewModel
