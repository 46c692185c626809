/*
 * Declares one member, a raw list of annotations on a reflected element.
 */
package app.reflect;

import java.util.List;

public interface Annotated {

  List getAnnotations();

}
