/*
 * A callable member that is also a Kotlin Function, adding modifier queries such as inline, infix
 * and suspend.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionMember extends CallableMember, Function {

  boolean isExternal();

  boolean isInfix();

  boolean isInline();

  boolean isOperator();

  boolean isSuspend();

}
