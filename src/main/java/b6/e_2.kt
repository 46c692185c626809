// The target app.adapters.StateWrapper's kinds take from API 28 on (a plain object carrying its kind); no member
// is read from it.
package b6

class e_2(val kind: Int)
