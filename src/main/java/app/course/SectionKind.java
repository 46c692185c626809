/*
 * Lists the kinds of course section, each with a numeric code that Gson uses as its string form.
 */
package app.course;

import com.google.gson.annotations.SerializedName;

public enum SectionKind {

    NONE(-1),

    @SerializedName("1")
    WORD(1),

    @SerializedName("3")
    GRAMMAR(3),

    @SerializedName("5")
    CONVERSATION(5),

    @SerializedName("7")
    LISTENING_SPEAKING(7),

    @SerializedName("9")
    QUIZ(9),

    @SerializedName("11")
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
