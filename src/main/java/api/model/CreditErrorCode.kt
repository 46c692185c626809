/*
 * Maps the server's negative credit error codes to Android string resources for a dialog title and
 * description, plus whether to offer a purchase.
 */
package api.model

import com.google.gson.annotations.SerializedName
import com.melritia.shiva.R

/**
 * Each property defaults to no_information and no purchase button, so a constant lists only the
 * values that differ.
 */
enum class CreditErrorCode(
    val title: Int = R.string.no_information,
    val description: Int = R.string.no_information,
    val showPurchaseButton:Boolean = false
) {
    /**
     * Gson matches the JSON code against the SerializedName text; INVALID_INPUT keeps every
     * default.
     */
    @SerializedName("-1")
    INVALID_INPUT,

    @SerializedName("-2")
    AI_RESULT_ERROR(
        title = R.string.error_title_server_error,
        description = R.string.error_desc_server_error,
    ),

    @SerializedName("-3")
    REACHED_MAX_FREE_CREDIT(R.string.free_credit_maxout_title,description = R.string.free_credit_maxout_desc,showPurchaseButton = true),

    @SerializedName("-4")
    REACHED_MAX_PURCHASED_CREDIT(R.string.max_credit_puchased_title,description = R.string.max_credit_puchased_desc,showPurchaseButton = true),

    @SerializedName("-5")
    ERROR_IN_GENERATING_SOUND(
        title = R.string.problem_in_generating_sound_title,
        description = R.string.problem_in_generating_sound_desc
    ),

    @SerializedName("-6")
    REQUEST_IS_TOO_LONG(
        title = R.string.content_is_too_long_title,
        description = R.string.content_is_too_long_desc
    ),

    /**
     * Reuses the free-credit max-out title but has its own description.
     */
    @SerializedName("-7")
    NO_CREDIT(R.string.free_credit_maxout_title,R.string.no_credit_left_in_your_account,showPurchaseButton = true);

}
