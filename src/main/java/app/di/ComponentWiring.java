/*
 * Retained-scope component: it keeps the shared DatabaseModule and a lazily built retained
 * lifecycle, and creates a new CacheComponent for each activity-component build.
 */
package app.di;

import components.RetainedComponent;
import components.RetainedEntryPoint;
import hilt.GeneratedComponent;
import inject.LazyProvider;
import inject.ScopedProviders;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentWiring implements RetainedComponent, RetainedEntryPoint, GeneratedComponent {
    /**
     * Holds this so the anonymous builder below can pass the enclosing instance to CacheComponent.
     */
    public final ComponentWiring self = this;
    
    public final DatabaseModule component;
    public final LazyProvider lazyFactory;
    public ComponentWiring(DatabaseModule component){

        this.component = component;
        // The no-argument LazyServiceProvider has kind 0, so the wrapped provider yields a
        // RetainedLifecycleImpl.
        this.lazyFactory = ScopedProviders.memoize(new LazyServiceProvider());
        return;
    }

    /** The activity component of each activity: a CacheComponent over this graph. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            // The activity argument is ignored; every CacheComponent gets the same component and
            // wiring.
            @Override public ActivityComponentBuilder activity(Activity activity) { return this; }
            @Override public ActivityComponent build() { return new CacheComponent(component, self); }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lazyFactory.get();
    }
}
