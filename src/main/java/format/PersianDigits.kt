package format

/** Texts with Persian digits. */
object PersianDigits {
    @JvmStatic
    fun toPersianDigits(text: String): String = app.shiva.core.toPersianDigits(text)
}
