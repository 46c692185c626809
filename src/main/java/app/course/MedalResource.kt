/*
 * Maps a medal's placeholder key to the drawable resource id used to show it.
 */
package app.course

import com.melritia.shiva.R

fun Medal.placeHolderResource(): Int {
    // Matching is exact string equality, so any key not listed, including one that differs only in
    // case, falls back to ic_medal_hole.
    return when (placeholder) {
        "leitner_low" -> R.drawable.ic_medal_leitner_low
        "earring" -> R.drawable.ic_medal_earring
        "six_corner" -> R.drawable.ic_six_corner
        "leitner_high" -> R.drawable.ic_medal_leitner_high
        "enhancement_5_star" -> R.drawable.ic_medal_enhancement_5_star
        "two_corner_down" -> R.drawable.ic_two_corner_down
        "throne" -> R.drawable.ic_medal_throne
        "enhancement_first" -> R.drawable.ic_medal_enhancement_first
        "chain" -> R.drawable.ic_medal_chain
        "top_users" -> R.drawable.ic_medal_top_users
        "five_corner" -> R.drawable.ic_five_corner
        "single_corner" -> R.drawable.ic_single_corner
        else -> R.drawable.ic_medal_hole
    }
}
