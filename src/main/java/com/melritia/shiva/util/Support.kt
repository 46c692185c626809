package com.melritia.shiva.util

import com.melritia.shiva.R

/**
 * The support channels the support screen lists; SupportLauncher opens each. [title], [desc] and [icon] are
 * resources, [color] the raw Compose colour value of the title.
 */
enum class Support(val title: Int, val desc: Int, val icon: Int, val color: Long) {
    // The tree gives neither the texts, the icons nor the colours: these are chosen.
    CALL(R.string.support_call_title, R.string.support_call_desc, R.drawable.ic_support_call, 0xFF4CAF50 shl 32),
    TELEGRAM(R.string.support_telegram_title, R.string.support_telegram_desc, R.drawable.ic_support_telegram, 0xFF2AABEE shl 32),
    WHATSAPP(R.string.support_whatsapp_title, R.string.support_whatsapp_desc, R.drawable.ic_support_whatsapp, 0xFF25D366 shl 32),
}
