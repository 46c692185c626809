package app.coroutine3

import app.logging.LogSection
import app.sync.LogReporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched form that sends the stored log reports (VoiceRecognitionMonitor's kind 7). */
class ErrorReportingLambda(private val reporter: LogReporter, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reporter.reportLogs(LogSection.UNDEFINED)
}
