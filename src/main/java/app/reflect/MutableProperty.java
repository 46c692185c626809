/*
 * A zero-argument property read through ValueGetter, plus a set method that takes the new value.
 */
package app.reflect;

public interface MutableProperty extends ValueGetter, kotlin.reflect.KProperty {
  void set(Object obj);
}
