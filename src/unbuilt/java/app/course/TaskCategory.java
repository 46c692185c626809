package app.course;

import C7.b_2;

public enum TaskCategory {

    @b_2("achievement")
    ACHIEVEMENT,

    @b_2("transactions")
    TRANSACTIONS,

    @b_2("daily_task")
    DAILY_TASK,

    @b_2("unspecified")
    UNSPECIFIED

}
