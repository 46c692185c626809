package app.di;

import components.RetainedComponent;
import components.RetainedEntryPoint;
import hilt.GeneratedComponent;
import inject.LazyProvider;
import inject.ScopedProviders;

public final class ComponentWiring implements RetainedComponent, RetainedEntryPoint, GeneratedComponent {
    public final ComponentWiring self = this;
    
    public final DatabaseModule component;
    public final LazyProvider lazyFactory;
    public ComponentWiring(DatabaseModule component){

        this.component = component;
        // Wraps the kind 0 provider, which on its own returns a new RetainedLifecycle on every
        // get.
        this.lazyFactory = ScopedProviders.memoize(new LazyServiceProvider());
        return;
    }
}
