package app.course;

import C7.b_2;

public enum LessonState {

    @b_2("1")
    LOCKED(1),

    @b_2("2")
    IN_PROGRESS(2),

    @b_2("3")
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
