package app.playback

// PlaybackController's play state under the name the section view model uses.
typealias PlaybackType = app.shiva.core.ProfileItem
