/*
 * Frame that lets NotificationHandler.handleNotificationIntent suspend and later resume. The L$
 * slots keep a handler, a Function1 callback and a NotificationAction alongside the result and
 * label.
 */
package app.home2;

import app.coroutines3.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import app.course.NotificationAction;

public final class ChainStoreContinuation extends ContinuationImpl {
    public NotificationHandler L$0;
    public Function1 L$1;
    public NotificationAction L$2;
    public Object result;
    public int label;
    public final NotificationHandler this$0;

    public ChainStoreContinuation(NotificationHandler notificationHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = notificationHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming before re-entry; on that path the saved slots, not the null
        // arguments, carry the values.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleNotificationIntent(null, null, this);
    }
}
