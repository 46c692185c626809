package app.view

/** What a view carries under its holder tag (app.R.id.key): the value set there. */
class ViewTagHolder(val value: Any?)
