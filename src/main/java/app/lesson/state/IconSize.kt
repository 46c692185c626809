package app.lesson.state

/** The icon size ProvideIconSize puts in the icon dimensions local; DEFAULT stands when none is provided. */
class IconSize(val size: Int) {
    companion object {
        @JvmField val DEFAULT = IconSize(0)
    }
}
