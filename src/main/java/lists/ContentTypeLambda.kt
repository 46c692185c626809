package lists

// The lazy-list content type lambda under the package the route table imports it from.
typealias ContentTypeLambda = app.lists.ContentTypeLambda
