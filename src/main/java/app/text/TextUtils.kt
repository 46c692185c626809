package app.text

/** The text helpers (util.TextUtils) under the package these callers import. */
typealias TextUtils = util.TextUtils
