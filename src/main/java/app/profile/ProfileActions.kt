package app.profile

/**
 * Missing from the tree, written from its callers (ProfileComponents.UserHeader via ScreenContentLambda kind 21,
 * ComposeScreenLambda kind 4, ScrollableContent): the profile screen's actions, handed through to the composables
 * that run them. No caller reads a member of it.
 */
interface ProfileActions
