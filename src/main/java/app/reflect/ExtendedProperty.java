/*
 * Joins PropertyAccessor and KProperty into one type, adding no members of its own.
 */
package app.reflect;

public interface ExtendedProperty extends PropertyAccessor, kotlin.reflect.KProperty {
}
