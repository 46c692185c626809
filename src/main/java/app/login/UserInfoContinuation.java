/*
 * Suspend lambda that derives an updated UserInfo from a fixed Dashboard. create stores the
 * incoming UserInfo in a new instance that shares the same Dashboard, and invokeSuspend passes
 * both to UserInfoMapper.updateFromDashboard.
 */
package app.login;

import api.model.Dashboard;

import app.datastore.serializers.UserInfoMapper;
import app.ui.compose4.ContentUiKt;

import com.melritia.shiva.model.datastore.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedUser;
    public final Dashboard source;

    public UserInfoContinuation(Dashboard dashboard, Continuation continuation) {
        super(2, continuation);
        this.source = dashboard;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        UserInfoContinuation userInfoContinuation = new UserInfoContinuation(this.source, continuation);
        userInfoContinuation.savedUser = obj;
        return userInfoContinuation;
    }

    /**
     * Returns the result of invokeSuspend directly, so the caller receives the updated UserInfo
     * without a separate step.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((UserInfoContinuation) create((UserInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ContentUiKt.throwIfFailure(obj);
        // Each run applies the same Dashboard's data to whichever UserInfo create stored.
        return UserInfoMapper.updateFromDashboard((UserInfo) this.savedUser, this.source.getData());
    }
}
