/*
 * Marker type with no members beyond the annotation list from Annotated.
 */
package app.reflect;

public interface Classifier extends Annotated {
}
