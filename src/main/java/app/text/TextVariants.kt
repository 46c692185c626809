package app.text

/** The text variants jaldatec's StyledText draws; its callers name the header. */
enum class TextVariants { header }
