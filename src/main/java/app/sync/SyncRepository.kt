package app.sync

/** The graph's binding 23 under the name DatabaseModule reads it by (the Leitner repository's sync side). */
typealias SyncRepository = ShivaRepository
