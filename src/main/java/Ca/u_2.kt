// Bridge: the app's merged zero-argument function reference (arity, receiver, owner, name, signature, flags, kind)
// under its R8 name; same constructor and kinds as app.ui.actions.ContentCallback (4: the source's current data,
// 26: the chat input's clear-text icon).
package Ca

typealias u_2 = app.ui.actions.ContentCallback
