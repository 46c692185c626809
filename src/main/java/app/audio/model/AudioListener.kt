package app.audio.model

/** What an AudioController tells of its playback (DeferredActionRunner kind 4 sets it). */
interface AudioListener
