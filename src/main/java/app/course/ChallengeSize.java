/*
 * Lists challenge sizes, which Gson writes as "small", "mid" and "monster".
 */
package app.course;

import com.google.gson.annotations.SerializedName;

public enum ChallengeSize {

    @SerializedName("small")
    SMALL,

    @SerializedName("mid")
    MID,

    @SerializedName("monster")
    MONSTER

}
