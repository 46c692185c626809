package app.input

typealias BackEvent = androidx.activity.BackEventCompat
