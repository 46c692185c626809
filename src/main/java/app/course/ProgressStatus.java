/*
 * Lists progress statuses, which Gson maps to "1", "2" and "3".
 */
package app.course;

import com.google.gson.annotations.SerializedName;

public enum ProgressStatus {

    @SerializedName("1")
    CREATED,

    @SerializedName("2")
    NOT_COMPLETED,

    @SerializedName("3")
    COMPLETED

}
