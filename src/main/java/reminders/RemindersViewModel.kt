package reminders

/**
 * The reminder list's view model under the name N3.l_2 kind 6 binds delete and changeStatus on: app.reminder2's
 * SignupCoordinator (ServiceFactory 64: the reminder DAO and the alarm scheduler, with the delete and status jobs).
 */
typealias RemindersViewModel = app.reminder2.SignupCoordinator
