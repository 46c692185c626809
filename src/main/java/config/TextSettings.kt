package config

/** Missing from the tree, written from its caller (ProfileScreens.SliderWithLabel): the text-size setting. */
class TextSettings(val textSize: Float)
