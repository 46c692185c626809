package X7

// The app type under the obfuscated package name its Kotlin callers use.
typealias AdmDownloadManager = app.adm.AdmDownloadManager
