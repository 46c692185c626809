package app.course;

import C7.b_2;

public enum SectionKind {

    NONE(-1),

    @b_2("1")
    WORD(1),

    @b_2("3")
    GRAMMAR(3),

    @b_2("5")
    CONVERSATION(5),

    @b_2("7")
    LISTENING_SPEAKING(7),

    @b_2("9")
    QUIZ(9),

    @b_2("11")
    STORY(11)

    ;

    private final int code;

    SectionKind(int code) {

        this.code = code;

    }

    public final int getCode() {

        return this.code;

    }

}
