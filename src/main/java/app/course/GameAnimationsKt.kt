/*
 * Maps a game product's id to the raw resource holding its dice animation.
 */
package app.course

import com.melritia.shiva.R

/**
 * Only ids 11 to 19 match; any other id, e.g. 20, yields null.
 */
fun GameProduct.animation(): Int? {
    return when (productId) {
        11 -> R.raw.snp_dices_aqua
        12 -> R.raw.snp_dices_yellow
        13 -> R.raw.snp_dices_blue
        14 -> R.raw.snp_dices_pink
        15 -> R.raw.snp_dices_red
        16 -> R.raw.snp_dices_lime
        17 -> R.raw.snp_dices_purple
        18 -> R.raw.snp_dices_mania
        19 -> R.raw.snp_dices_fire
        else -> null
    }
}
