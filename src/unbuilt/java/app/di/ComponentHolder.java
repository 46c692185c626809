package app.di;

import hilt.GeneratedComponent;
import services.ServiceInjector;

/**
 * Keeps only the DatabaseModule. It has no state of its own.
 */
public final class ComponentHolder implements ServiceInjector, GeneratedComponent {
    public final DatabaseModule component;
    public ComponentHolder(DatabaseModule component){

        this.component = component;
        return;
    }
}
