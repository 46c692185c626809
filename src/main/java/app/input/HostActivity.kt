package app.input

typealias HostActivity = androidx.activity.ComponentActivity
