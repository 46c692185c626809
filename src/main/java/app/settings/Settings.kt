package app.settings

/** Missing from the tree, named by purchase2.SuspendTask kind 17 (another version): the settings a SettingsViewModel applies. */
class Settings
