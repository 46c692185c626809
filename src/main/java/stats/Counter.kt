package stats

typealias Counter = com.google.firebase.perf.metrics.Counter
