// The merged bound no-argument function reference under the name these callers import.
package bindings

typealias BoundReference = app.references.BoundReference
