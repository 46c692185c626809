package calendar.persian

// The Jalali date library under its plain name (SuspendStep), the class the obfuscated callers name sd.a.
typealias PersianDate = sd.a
