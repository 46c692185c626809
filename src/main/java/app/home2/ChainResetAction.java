/*
 * Suspend lambda with two behaviours chosen by kind, and each one rewrites a single field of
 * HomeViewModel.settingsState. Kind 0 receives a SystemSettingLive and stores it as the system
 * setting. Every other kind receives a Long and stores it as the last added chain. invoke builds a
 * fresh instance through create, runs its body at once and returns Unit, so a call never suspends.
 */
package app.home2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.coroutines3.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import results.ResultChecks;

public final class ChainResetAction extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create until invokeSuspend reads and casts it for the chosen
     * kind.
     */
    public Object L$0;
    public final int kind;
    public final HomeViewModel this$0;

    public ChainResetAction(int kind, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 yields a kind-1 copy, so only these two behaviours can ever run.
        switch (this.kind) {
            case 0:
                ChainResetAction chainResetAction = new ChainResetAction(0, this.this$0, continuation);
                chainResetAction.L$0 = obj;
                return chainResetAction;
            default:
                ChainResetAction chainResetAction2 = new ChainResetAction(1, this.this$0, continuation);
                chainResetAction2.L$0 = obj;
                return chainResetAction2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast fixes the argument type per kind; passing a Long to kind 0, or a
                // SystemSettingLive to kind 1, fails with ClassCastException.
                ChainResetAction chainResetAction = (ChainResetAction) create((SystemSettingLive) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                chainResetAction.invokeSuspend(unit);
                return unit;
            default:
                ChainResetAction chainResetAction2 = (ChainResetAction) create((Long) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                chainResetAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value2;
        MainActivityComposeState mainActivityComposeStateCopy$default;
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                SystemSettingLive systemSettingLive = (SystemSettingLive) this.L$0;
                MutableStateFlow mutableStateFlow2 = this.this$0.settingsState;
                // Compare-and-set retry loop. If another writer changes the state between getValue
                // and compareAndSet, the copy is rebuilt from the newer value, so concurrent
                // updates to other fields are kept.
                while (true) {
                    Object value = mutableStateFlow2.getValue();
                    MainActivityComposeState mainActivityComposeState = (MainActivityComposeState) value;
                    // Only the system setting changes. Destination, density check, new intent and
                    // last added chain are copied from the value just read.
                    if (mutableStateFlow2.compareAndSet(value, mainActivityComposeState.copy(mainActivityComposeState.getDestination(), mainActivityComposeState.getCheckDensity(), systemSettingLive, mainActivityComposeState.getNewIntent(), mainActivityComposeState.getLastAddedChain()))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                ResultChecks.throwOnFailure(obj);
                Long l = (Long) this.L$0;
                // Same retry pattern as kind 0. The settings flow and its value are re-read on
                // every pass, and the Long replaces only the last added chain.
                do {
                    mutableStateFlow = this.this$0.settingsState;
                    value2 = mutableStateFlow.getValue();
                    mainActivityComposeStateCopy$default = ((MainActivityComposeState) value2).copy(((MainActivityComposeState) value2).getDestination(), ((MainActivityComposeState) value2).getCheckDensity(), ((MainActivityComposeState) value2).getSystemSetting(), ((MainActivityComposeState) value2).getNewIntent(), l);
                } while (!mutableStateFlow.compareAndSet(value2, mainActivityComposeStateCopy$default));
                return Unit.INSTANCE;
        }
    }
}
