// The merged one-argument bound function reference (receiver::method) under the name N3.l_2 imports (K.o0 is it).
package callbacks

typealias BoundFunctionReference = K.o0
