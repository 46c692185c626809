// The lowered Text (W.D2_2.b, as TextViews.text) and the material Typography under the names
// app/course2/CourseContent uses.
package material

object MaterialTexts {
    /** The tree's lowered text (TextViews.text) under the name CourseContent calls. */
    @JvmField val styledText = TextViews::text
}
