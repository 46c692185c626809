/*
 * Tracks how far a record has moved from local storage to the server.
 */
package app.course;

public enum SyncState {

    NONE,

    SAVED_LOCALLY,

    SEND_ERROR,

    SYNCED_WITH_SERVER

}
