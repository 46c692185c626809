package ui2

/** The profile screen's view model under the name these callers use. */
typealias ProfileViewModel = app.avatar.ProfileViewModel
