package app.shiva.core

/** The account modes a build can start in; [current] names this build's (the start destination reads it). */
enum class PracticeScope {
    USER, GUEST, LOGIN_GUEST;

    companion object {
        val current: PracticeScope = USER
    }
}
