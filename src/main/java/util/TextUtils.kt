package util

import app.shiva.core.toPersianDigits

/** The text helpers callers reach as TextUtils: prettify and localizeDigits give a number or label with Persian digits, as the app shows counts. */
object TextUtils {
    @JvmStatic fun prettify(text: String): String = text.toPersianDigits()

    @JvmStatic fun localizeDigits(text: String): String = text.toPersianDigits()
}
