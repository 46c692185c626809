package pb

// The app function under the obfuscated package name its Kotlin callers use.
fun deleteFile(path: String) = app.shiva.core.deleteFile(path)
