package app.course;

import C7.b_2;

public enum ProgressStatus {

    @b_2("1")
    CREATED,

    @b_2("2")
    NOT_COMPLETED,

    @b_2("3")
    COMPLETED

}
