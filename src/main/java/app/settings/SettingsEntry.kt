// Bridge: O0.A_2.z's name for the course progress info (progress.CourseAssistantProgressInfo) it resets to.
package app.settings

typealias SettingsEntry = progress.CourseAssistantProgressInfo
