/*
 * Holds the parsed content model: seasons, levels and file names as plain immutable data, with
 * each level carrying its own chat colors and map coordinates.
 */
package app.content

/**
 * Every list defaults to empty, so an argument-free instance is valid, empty content.
 */
data class ArmanContent(
  val seasons: List<Season> = emptyList(),
  val levels: List<Level2> = emptyList(),
  val files: List<String> = emptyList(),
) {
  /**
   * Only music may be null.
   */
  data class Season(
    val position: Int,
    val title: String,
    val description: String,
    val color: String,
    val asset_path: String,
    val id: Int,
    val music: String?,
  )

  data class Level2(
    val level: Int,
    val season_id: Int,
    val title: String,
    val englishTitle: String,
    val roleName: String,
    val summary: String,
    val zoom_level: Float,
    val idle: String,
    val active: String,
    val doodle: String,
    val style: Style,
    val center_position: MapPosition,
    val animation_position: MapPosition,
  ) {
    /**
     * Colors stay strings here; toColorObject parses each one, and any it cannot parse becomes
     * Color.Unspecified.
     */
    data class Style(
      val background: String,
      val aiChatBox: String,
      val userChatBox: String,
      val button: String,
      val chatNavigation: String,
    )

    /**
     * Whole-number map coordinates; toOffset turns them into a float Offset.
     */
    data class MapPosition(
      val x: Int,
      val y: Int,
    )
  }
}
