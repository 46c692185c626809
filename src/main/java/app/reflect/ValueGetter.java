/*
 * A property read without a receiver; get returns its current value.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ValueGetter extends kotlin.reflect.KProperty, Function0 {
  Object get();
}
