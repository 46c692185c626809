/*
 * Pairs each program theme with an animation resource and a title string. Gson reads each theme
 * from the key given in @SerializedName.
 */
package app.course;

import com.melritia.shiva.R;
import com.google.gson.annotations.SerializedName;
import com.melritia.shiva.R;

public enum ThemeOption {

    /**
     * UNDEFINED is written as "-". It shares the loading animation with ARMAN and reuses the title
     * string that ChainType.NONE also uses.
     */
    @SerializedName("-")
    UNDEFINED(R.raw.loading, R.string.label_account_type_user),

    @SerializedName("ai_chat")
    ARMAN(R.raw.loading, R.string.title_ai_chat),

    @SerializedName("snakes_and_ladders")
    SNAKES_AND_LADDERS(R.raw.snakes_ladders, R.string.label_game_type_snake_ladder_game),

    /**
     * NORSARIO shares the snakes-and-ladders animation, so changing that resource affects both.
     */
    @SerializedName("norsario")
    NORSARIO(R.raw.snakes_ladders, R.string.label_norsario_program_title),

    ;

    /**
     * Raw resource id of the theme's animation.
     */
    private final int animation;

    /**
     * String resource id of the theme's title.
     */
    private final int title;

    ThemeOption(
        int animation,
        int title
    ) {

        this.animation = animation;

        this.title = title;

    }

    public final int getAnimation() {

        return this.animation;

    }

    public final int getTitle() {

        return this.title;

    }

}
