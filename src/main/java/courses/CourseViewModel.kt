package courses

/**
 * The route table's kind 19 name for the course list's view model, in whose scope a clicked course's
 * CourseDownloadTask runs: the dashboard's education section hands it its SpeechSessionManager (SF 25).
 */
typealias CourseViewModel = app.collect.SpeechSessionManager
