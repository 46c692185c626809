/*
 * Per-activity injection component: it holds the shared DatabaseModule and the ComponentWiring
 * that created it, and hands Hilt the view-model keys and a builder for view-model components.
 * Each build of that builder creates a new ProviderRegistry over the same two objects plus
 * whatever SavedStateHandle was supplied before build. It also offers a separate map of 89
 * class-name strings, each mapped to true, rebuilt on every call.
 */
package app.di;

import inject.TaggedHolder;

import collect.CollectChecks;
import hilt.GeneratedComponent;
import inject.ClassKeyMap;
import viewmodel.ActivityComponent;
import viewmodel.ActivityEntryPoint;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Map;

/**
 * Created by ComponentWiring's activity-component builder, which makes a new instance on each
 * build.
 */
public final class CacheComponent implements MainActivityInjector, ActivityComponent, ActivityEntryPoint, GeneratedComponent {
    /**
     * Shared with every ProviderRegistry this component builds, so all view models of the activity
     * draw from one module instance.
     */
    public final DatabaseModule component;
    /**
     * The retained-scope wiring that created this component; it is handed on to every
     * ProviderRegistry built below.
     */
    public final ComponentWiring module;
    public CacheComponent(DatabaseModule component, ComponentWiring module){

        this.component = component;
        this.module = module;
        return;
    }
    // Keys are class names that are looked up at runtime.
    public final ClassKeyMap buildKnownClassNames(){
        // 0x59 is 89, the exact number of addPair calls below; when an entry is added or removed,
        // change this size to keep it equal to the count.
        CollectChecks.checkNonNegative(0x59,"expectedSize");
        TaggedHolder builder = new TaggedHolder(0x59);
        // One Boolean instance is reused as every value, so the map carries no information beyond
        // which names are present.
        Boolean enabled = Boolean.valueOf(true);
        // Entries go in this fixed order; no key below repeats another, though some differ only in
        // letter case.
        builder.addPair("ra.s",enabled);
        builder.addPair("xa.c",enabled);
        builder.addPair("Ba.f",enabled);
        builder.addPair("Ca.l",enabled);
        builder.addPair("Ka.b",enabled);
        builder.addPair("Ea.h",enabled);
        builder.addPair("ua.b",enabled);
        builder.addPair("La.b",enabled);
        builder.addPair("y9.i",enabled);
        builder.addPair("z9.n",enabled);
        builder.addPair("A9.k",enabled);
        builder.addPair("B9.d",enabled);
        builder.addPair("S9.c",enabled);
        builder.addPair("k9.a",enabled);
        builder.addPair("b9.o",enabled);
        builder.addPair("c9.e",enabled);
        builder.addPair("T9.d",enabled);
        builder.addPair("o9.z",enabled);
        builder.addPair("r9.H",enabled);
        builder.addPair("s9.c",enabled);
        builder.addPair("mb.c",enabled);
        builder.addPair("ga.a",enabled);
        builder.addPair("F9.e",enabled);
        builder.addPair("ha.j",enabled);
        builder.addPair("na.f",enabled);
        builder.addPair("p9.E",enabled);
        builder.addPair("q9.j",enabled);
        builder.addPair("cb.q",enabled);
        builder.addPair("G9.h",enabled);
        builder.addPair("H9.g",enabled);
        builder.addPair("Ma.g",enabled);
        builder.addPair("bb.d",enabled);
        builder.addPair("U9.b",enabled);
        builder.addPair("Aa.q",enabled);
        builder.addPair("d9.s",enabled);
        builder.addPair("db.d",enabled);
        builder.addPair("ea.a",enabled);
        builder.addPair("Qa.h",enabled);
        builder.addPair("Ra.b",enabled);
        builder.addPair("Sa.G",enabled);
        builder.addPair("Va.l",enabled);
        builder.addPair("Wa.j",enabled);
        builder.addPair("Xa.c",enabled);
        builder.addPair("Ya.k",enabled);
        builder.addPair("ab.a",enabled);
        builder.addPair("Za.V",enabled);
        builder.addPair("I9.d",enabled);
        builder.addPair("fb.d",enabled);
        builder.addPair("gb.c",enabled);
        builder.addPair("hb.h",enabled);
        builder.addPair("ib.i",enabled);
        builder.addPair("jb.g",enabled);
        builder.addPair("kb.s",enabled);
        builder.addPair("J9.z",enabled);
        builder.addPair("K9.f",enabled);
        builder.addPair("ub.l",enabled);
        builder.addPair("L9.d",enabled);
        builder.addPair("M9.b",enabled);
        builder.addPair("O9.k",enabled);
        builder.addPair("R9.k",enabled);
        builder.addPair("X9.i",enabled);
        builder.addPair("g9.h",enabled);
        builder.addPair("f9.a",enabled);
        builder.addPair("Z9.g",enabled);
        builder.addPair("aa.j",enabled);
        builder.addPair("h9.b",enabled);
        builder.addPair("ba.d",enabled);
        builder.addPair("m9.g",enabled);
        builder.addPair("k9.M",enabled);
        builder.addPair("ca.l",enabled);
        builder.addPair("E9.d",enabled);
        builder.addPair("fa.a",enabled);
        builder.addPair("tb.c",enabled);
        builder.addPair("t9.C",enabled);
        builder.addPair("u9.d",enabled);
        builder.addPair("ja.i",enabled);
        builder.addPair("ka.f",enabled);
        builder.addPair("v9.v",enabled);
        builder.addPair("w9.x",enabled);
        builder.addPair("x9.c",enabled);
        builder.addPair("la.g",enabled);
        builder.addPair("n9.d",enabled);
        builder.addPair("ma.h",enabled);
        builder.addPair("pa.c",enabled);
        builder.addPair("oa.t",enabled);
        builder.addPair("qa.a",enabled);
        builder.addPair("lb.t",enabled);
        builder.addPair("e9.h",enabled);
        builder.addPair("j9.p",enabled);
        // Each call rebuilds the whole map from scratch; nothing is cached in a field.
        return new ClassKeyMap(builder.resolve(true), 0);
    }

    /** MainActivity has no injected members: its callback only asks for this component (MainActivityCallback). */
    @Override
    public void injectMainActivity(com.melritia.shiva.MainActivity activity) {
    }

    /** Hilt's view-model factories of the activity: the view models' class names (ViewModelClassNames) and their component. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory-factory on every call from the key map and a fresh component
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Delegates to ViewModelClassNames, not to buildKnownClassNames above.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ViewModelClassNames.keys();
    }

    /** Each view model gets a ProviderRegistry over this graph and its SavedStateHandle. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder per call; its handle starts null and stays null unless savedStateHandle is
        // called before build.
        return new ViewModelComponentBuilder() {
            private SavedStateHandle handle;
            // Stores the handle and returns the same builder so calls chain; a later call replaces
            // the earlier handle.
            @Override public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) { handle = savedStateHandle; return this; }
            // The lifecycle argument is ignored and never reaches ProviderRegistry.
            @Override public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) { return this; }
            // Each build returns a separate ProviderRegistry with its own 90 factories; two builds
            // give two registries sharing the same component and wiring.
            @Override public ViewModelComponent build() { return new ProviderRegistry(component, module, handle); }
        };
    }
}
