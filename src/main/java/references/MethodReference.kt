// The merged no-argument bound method reference (receiver::method) under the name N3.l_2 imports.
package references

typealias MethodReference = app.references.BoundReference
