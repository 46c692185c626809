/*
 * Provider whose kind, fixed at construction, picks what get returns: a new RetainedLifecycleImpl,
 * or one of three Firebase Performance singletons after a null check.
 */
package app.di;

import app.ui.composables.AppUtils;
import inject.LazyProvider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class LazyServiceProvider implements LazyProvider {
    public final int kind;
    @Override
    public final Object get(){
        // Kind 0 builds a new object on every call; kinds 1 and 2 return library singletons; any
        // other value, negative or large, falls to the session manager.
        switch (this.kind) {
			case 0:
				return new RetainedLifecycleImpl();
			case 1:
				ConfigResolver config = ConfigResolver.getInstance();
				AppUtils.checkProvidesNotNull(config);
				return config;
			case 2:
				RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
				AppUtils.checkProvidesNotNull(remoteConfig);
				return remoteConfig;
			default:
				SessionManager sessions = SessionManager.getInstance();
				AppUtils.checkProvidesNotNull(sessions);
				return sessions;
		}
	}

	public LazyServiceProvider() {
		this.kind = 0;
	}

	/**
	 * The first argument is ignored.
	 */
	public LazyServiceProvider(Object unused, int kind) {
		this.kind = kind;
	}
}
