// The merged bound no-argument function reference under the name these callers import.
package callbacks

typealias BoundReference = app.references.BoundReference
