package arman.status

/** Which part of the Arman map screen shows (MapScreen): placeholder, loading, teaser, map loading, the map. */
enum class MapStatus { NOT_LOADED, LOADING, TEASER_LOADING, MAP_LOADING, MAP }
