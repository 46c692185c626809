// Firebase Performance's Counter (a stand-in in stubs/) under the name app.adapters.StateWrapper uses.
package j7

typealias c_2 = com.google.firebase.perf.metrics.Counter
