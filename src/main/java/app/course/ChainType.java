/*
 * Names the kinds of chain, each with a numeric code, an icon drawable and a title string
 * resource.
 */
package app.course;

import com.melritia.shiva.R;

public enum ChainType {

    NONE(-1, R.drawable.ic_fire_stack_3d, R.string.label_account_type_user),

    COURSE(1, R.drawable.ic_fire_stack_3d, R.string.label_course_learning_chain),

    LEITNER(2, R.drawable.ic_leitner_flashcard, R.string.title_word_sample_repetition_leitner),

    ;

    private final int code;

    private final int icon;

    private final int title;

    ChainType(
        int code,
        int icon,
        int title
    ) {

        this.code = code;

        this.icon = icon;

        this.title = title;

    }

    public final int getCode() {

        return this.code;

    }

    public final int getIcon() {

        return this.icon;

    }

    public final int getTitle() {

        return this.title;

    }

}
