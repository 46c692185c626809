/*
 * A Kotlin declaration container that also exposes its annotations.
 */
package app.reflect;

public interface ReflectType extends kotlin.reflect.KDeclarationContainer, Annotated {
}
