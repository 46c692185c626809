/*
 * A one-argument property: get reads the value from a receiver object, and reset is also declared.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyAccessor extends kotlin.reflect.KProperty, Function1 {

  void reset();

  Object get(Object knActivity);

}
