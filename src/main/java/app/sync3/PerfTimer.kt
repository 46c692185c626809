package app.sync3

typealias PerfTimer = com.google.firebase.perf.util.Timer
