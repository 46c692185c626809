package app.holder

/** What TempProfileImageProvider's second constructor holds weakly; nothing in the tree builds one. */
class Referent
