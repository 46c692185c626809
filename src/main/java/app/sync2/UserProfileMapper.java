/*
 * Suspend lambda that refreshes a stored UserInfo with data from a dashboard response captured at
 * construction. invoke uses create to make a fresh copy holding the UserInfo and runs it straight
 * away. The body never suspends and returns whatever UserInfoMapper.updateFromDashboard builds
 * from the user info and the dashboard's data.
 */
package app.sync2;

import api.model.Dashboard;
import app.datastore.serializers.UserInfoMapper;
import com.melritia.shiva.model.datastore.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserProfileMapper extends SuspendLambda implements Function2<Object,Object,Object> {
    public Object userInfo;
    public final Dashboard client;

    public UserProfileMapper(Dashboard dashboard0, Continuation continuation0) {
        super(2, continuation0);
        this.client = dashboard0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserProfileMapper mapper = new UserProfileMapper(this.client, completion);
        mapper.userInfo = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        UserInfo it = (UserInfo)object1;
        return ((UserProfileMapper)this.create(it, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // On the direct call from invoke the result is Unit, so throwOnFailure passes; it rethrows
        // only when resumed with a failure.
        return UserInfoMapper.updateFromDashboard(((UserInfo)this.userInfo), this.client.getData());
    }
}
