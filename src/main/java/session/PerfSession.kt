package session

typealias PerfSession = com.google.firebase.perf.session.PerfSession
