/*
 * Lists whether an achievement is unearned, earned but unused, or used.
 */
package app.course;

public enum AchievementState {

    NOT_ACHIEVED,

    ACHIEVED_NOT_USED,

    USED;


}
