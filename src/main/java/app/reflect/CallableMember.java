/*
 * A reflected callable that is invoked by position or by an argument map. It also describes its
 * parameters, return type, type parameters, visibility and modality.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface CallableMember extends Annotated {
  Object call(Object... obj);

  Object callBy(Map map);


  List getParameters();

  Classifier getReturnType();


  List getTypeParameters();

  kotlin.reflect.KVisibility getVisibility();

  boolean isAbstract();

  boolean isFinal();

  boolean isOpen();

}
