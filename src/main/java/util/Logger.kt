package util

/** The event logger under the name AssistantController takes it. */
typealias Logger = app.shiva.core.AnalyticsLogger
