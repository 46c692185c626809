// Bridge: the profile installer's diagnostics callback as helper.AppHelper implements it (g: the compressed-profile
// diagnostic, h: onResultReceived). profileinstaller is not on the class path; nothing calls these.
package W3

interface c_2 {
    fun g()
    fun h(resultCode: Int, error: Any?)
}
