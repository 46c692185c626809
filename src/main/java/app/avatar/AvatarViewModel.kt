package app.avatar

/**
 * The avatar screen's view model (ProfileScreens.AvatarScreen): the profile edit view model of the graph, which holds
 * the name and profile image choice until they are saved.
 */
typealias AvatarViewModel = ProfileViewModel
