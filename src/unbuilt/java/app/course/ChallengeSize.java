package app.course;

import C7.b_2;

public enum ChallengeSize {

    @b_2("small")
    SMALL,

    @b_2("mid")
    MID,

    @b_2("monster")
    MONSTER

}
