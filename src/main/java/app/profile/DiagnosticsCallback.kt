package app.profile

/** The profile installer's diagnostics and result codes, as TaggedHolder logs them for ProfileInstallReceiver. */
interface DiagnosticsCallback {
    fun logCompressedDiagnostic()
    fun onResultCode(resultCode: Int, resultState: Any?)
}
