package app.reflect;

/**
 * Property whose value is read with get and written with set.
 */
public interface MutableProperty extends ValueGetter, Property {
  void set(Object obj);
}
