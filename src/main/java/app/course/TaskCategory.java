/*
 * Lists task categories with their Gson names, such as "daily_task".
 */
package app.course;

import com.google.gson.annotations.SerializedName;

public enum TaskCategory {

    @SerializedName("achievement")
    ACHIEVEMENT,

    @SerializedName("transactions")
    TRANSACTIONS,

    @SerializedName("daily_task")
    DAILY_TASK,

    @SerializedName("unspecified")
    UNSPECIFIED

}
