// Bridge to com.google.firebase.sessions.api.FirebaseSessionsDependencies (Firebase Sessions' registry of subscriber SDKs;
// app.dictation.SuspendTask kind 24 and the coroutine5 state-machine lambda kind 15 read its registered subscribers).
package y7

typealias b_2 = com.google.firebase.sessions.api.FirebaseSessionsDependencies
