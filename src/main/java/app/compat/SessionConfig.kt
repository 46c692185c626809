package app.compat

/** The configuration a session listener is told about (TaggedHolder.onConfigured). */
interface SessionConfig
