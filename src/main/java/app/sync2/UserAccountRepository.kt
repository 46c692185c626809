package app.sync2

/** The user profile view model under the name NotificationScheduler gives it (ProviderSwitch 39 passes it). */
typealias UserAccountRepository = UserProfileViewModel
