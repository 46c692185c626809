/*
 * Lists a lesson's lock and progress states. The code returned by getCode matches the string Gson
 * uses for each constant.
 */
package app.course;

import com.google.gson.annotations.SerializedName;

public enum LessonState {

    @SerializedName("1")
    LOCKED(1),

    @SerializedName("2")
    IN_PROGRESS(2),

    @SerializedName("3")
    FINISHED(3)

    ;

    private final int code;

    LessonState(int code) {

        this.code = code;

    }

    public final int getCode() {
        
        return this.code;
        
    }


}
