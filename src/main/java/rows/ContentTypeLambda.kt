package rows

// The lazy-list content type lambda under the package the course rows (ui8.ComposeLambda) name it by.
typealias ContentTypeLambda = app.lists.ContentTypeLambda
