// Stand-in for Firebase Performance's PerfSession (not served here), as app.adapters.StateWrapper.toProto reads a
// trace's sessions: b gives their message form (the session ids), or null when there are none.
package m7

class a(val sessionId: String) {
    companion object {
        @JvmStatic fun b(sessions: List<a>): Array<String>? = if (sessions.isEmpty()) null else Array(sessions.size) { sessions[it].sessionId }
    }
}
