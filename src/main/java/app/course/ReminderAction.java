/*
 * Lists the actions a reminder can trigger, from dismissing to opening screens.
 */
package app.course;

public enum ReminderAction {

    DISMISS,

    REQUEST_NOTIFICATION_PERMISSION,

    GO_TO_UPDATE,

    OPEN_USER_ACCOUNT,

    OPEN_LEARNING_CHAIN

}
