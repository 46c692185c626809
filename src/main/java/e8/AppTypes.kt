package e8

// The app types under the obfuscated package name their Kotlin callers use.
typealias ProfileImageType = com.melritia.shiva.enums.ui.ProfileImageType
typealias SnackBarMessage = app.ui6.SnackBarMessage
