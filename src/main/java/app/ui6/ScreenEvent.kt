package app.ui6

/** An event a screen hands to its handler (DeferredActionRunner kind 9). */
interface ScreenEvent
