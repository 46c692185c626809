package lists

/** Written from app.ui.compose2.ComposableLambda scenes 3 and 5 (another build's item lists): the list's configuration; the scene reads no member of it. */
class ItemListConfig
