package app.session

import app.compat.SessionConfig

/** A session's state callbacks as TaggedHolder implements them. */
interface SessionListener {
    fun onConfigured(config: SessionConfig)
    fun onReset()
}
