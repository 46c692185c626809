/*
 * View-model component created by CacheComponent's builder on each build: it keeps the shared
 * DatabaseModule and one SavedStateHandle, and creates ninety ServiceFactory objects numbered 0 to
 * 89, each given the module, this registry and its own number. Hilt asks it for two maps, the
 * plain view-model map, built from those factories in number order, and the assisted map, which is
 * always empty. The factories are created once in the constructor and the fields are final, so
 * every map one registry produces points at the same factory objects.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import hilt.GeneratedComponent;
import viewmodel.ViewModelComponent;

/**
 * Implements Hilt's ViewModelFactoriesEntryPoint, the interface through which Hilt's view-model
 * factory reads both maps; one registry serves exactly one SavedStateHandle.
 */
public final class ProviderRegistry implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    
    /**
     * The same module instance the parent CacheComponent holds; each factory is also handed it
     * directly at construction.
     */
    public final DatabaseModule component;
    /**
     * May be null when the builder's savedStateHandle step was skipped; ServiceFactory is not
     * given it as an argument, so a factory that needs it must read it from this registry.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * providerN is the factory for case N: the field name, the number passed to its constructor
     * and its position in the map array all carry the same N, and all three must move together
     * when a case is added or removed.
     */
    public final ServiceFactory provider0;
    public final ServiceFactory provider1;
    public final ServiceFactory provider2;
    public final ServiceFactory provider3;
    public final ServiceFactory provider4;
    public final ServiceFactory provider5;
    public final ServiceFactory provider6;
    public final ServiceFactory provider7;
    public final ServiceFactory provider8;
    public final ServiceFactory provider9;
    public final ServiceFactory provider10;
    public final ServiceFactory provider11;
    public final ServiceFactory provider12;
    public final ServiceFactory provider13;
    public final ServiceFactory provider14;
    public final ServiceFactory provider15;
    public final ServiceFactory provider16;
    public final ServiceFactory provider17;
    public final ServiceFactory provider18;
    public final ServiceFactory provider19;
    public final ServiceFactory provider20;
    public final ServiceFactory provider21;
    public final ServiceFactory provider22;
    public final ServiceFactory provider23;
    public final ServiceFactory provider24;
    public final ServiceFactory provider25;
    public final ServiceFactory provider26;
    public final ServiceFactory provider27;
    public final ServiceFactory provider28;
    public final ServiceFactory provider29;
    public final ServiceFactory provider30;
    public final ServiceFactory provider31;
    public final ServiceFactory provider32;
    public final ServiceFactory provider33;
    public final ServiceFactory provider34;
    public final ServiceFactory provider35;
    public final ServiceFactory provider36;
    public final ServiceFactory provider37;
    public final ServiceFactory provider38;
    public final ServiceFactory provider39;
    public final ServiceFactory provider40;
    public final ServiceFactory provider41;
    public final ServiceFactory provider42;
    public final ServiceFactory provider43;
    public final ServiceFactory provider44;
    public final ServiceFactory provider45;
    public final ServiceFactory provider46;
    public final ServiceFactory provider47;
    public final ServiceFactory provider48;
    public final ServiceFactory provider49;
    public final ServiceFactory provider50;
    public final ServiceFactory provider51;
    public final ServiceFactory provider52;
    public final ServiceFactory provider53;
    public final ServiceFactory provider54;
    public final ServiceFactory provider55;
    public final ServiceFactory provider56;
    public final ServiceFactory provider57;
    public final ServiceFactory provider58;
    public final ServiceFactory provider59;
    public final ServiceFactory provider60;
    public final ServiceFactory provider61;
    public final ServiceFactory provider62;
    public final ServiceFactory provider63;
    public final ServiceFactory provider64;
    public final ServiceFactory provider65;
    public final ServiceFactory provider66;
    public final ServiceFactory provider67;
    public final ServiceFactory provider68;
    public final ServiceFactory provider69;
    public final ServiceFactory provider70;
    public final ServiceFactory provider71;
    public final ServiceFactory provider72;
    public final ServiceFactory provider73;
    public final ServiceFactory provider74;
    public final ServiceFactory provider75;
    public final ServiceFactory provider76;
    public final ServiceFactory provider77;
    public final ServiceFactory provider78;
    public final ServiceFactory provider79;
    public final ServiceFactory provider80;
    public final ServiceFactory provider81;
    public final ServiceFactory provider82;
    public final ServiceFactory provider83;
    public final ServiceFactory provider84;
    public final ServiceFactory provider85;
    public final ServiceFactory provider86;
    public final ServiceFactory provider87;
    public final ServiceFactory provider88;
    /**
     * The last factory field; a new case needs a field here, a constructor line below and an entry
     * in the map array.
     */
    public final ServiceFactory provider89;
    /**
     * The DatabaseModule and SavedStateHandle are kept for the factories. The wiring argument is not stored.
     */
    public ProviderRegistry(DatabaseModule component, ComponentWiring wiring, SavedStateHandle savedStateHandle){

        // Assigned before any factory exists, so the this.component passed to each factory below
        // is already set.
        this.component = component;
        // Stored as given, including null; because the field is final, every factory sees the
        // handle the builder was last given before build.
        this.savedStateHandle = savedStateHandle;
        // Passes this while later fields are still unassigned: a ServiceFactory constructor that
        // read providerN of this registry would see null for each N not yet built, whereas
        // component and savedStateHandle are already set.
        this.provider0 = new ServiceFactory(this.component,this,0);
        this.provider1 = new ServiceFactory(this.component,this,1);
        this.provider2 = new ServiceFactory(this.component,this,2);
        this.provider3 = new ServiceFactory(this.component,this,3);
        this.provider4 = new ServiceFactory(this.component,this,4);
        this.provider5 = new ServiceFactory(this.component,this,5);
        this.provider6 = new ServiceFactory(this.component,this,6);
        this.provider7 = new ServiceFactory(this.component,this,7);
        this.provider8 = new ServiceFactory(this.component,this,8);
        this.provider9 = new ServiceFactory(this.component,this,9);
        this.provider10 = new ServiceFactory(this.component,this,10);
        this.provider11 = new ServiceFactory(this.component,this,11);
        this.provider12 = new ServiceFactory(this.component,this,12);
        this.provider13 = new ServiceFactory(this.component,this,13);
        this.provider14 = new ServiceFactory(this.component,this,14);
        this.provider15 = new ServiceFactory(this.component,this,15);
        this.provider16 = new ServiceFactory(this.component,this,16);
        this.provider17 = new ServiceFactory(this.component,this,17);
        this.provider18 = new ServiceFactory(this.component,this,18);
        this.provider19 = new ServiceFactory(this.component,this,19);
        this.provider20 = new ServiceFactory(this.component,this,20);
        this.provider21 = new ServiceFactory(this.component,this,21);
        this.provider22 = new ServiceFactory(this.component,this,22);
        this.provider23 = new ServiceFactory(this.component,this,23);
        this.provider24 = new ServiceFactory(this.component,this,24);
        this.provider25 = new ServiceFactory(this.component,this,25);
        this.provider26 = new ServiceFactory(this.component,this,26);
        this.provider27 = new ServiceFactory(this.component,this,27);
        this.provider28 = new ServiceFactory(this.component,this,28);
        this.provider29 = new ServiceFactory(this.component,this,29);
        this.provider30 = new ServiceFactory(this.component,this,30);
        this.provider31 = new ServiceFactory(this.component,this,31);
        this.provider32 = new ServiceFactory(this.component,this,32);
        this.provider33 = new ServiceFactory(this.component,this,33);
        this.provider34 = new ServiceFactory(this.component,this,34);
        this.provider35 = new ServiceFactory(this.component,this,35);
        this.provider36 = new ServiceFactory(this.component,this,36);
        this.provider37 = new ServiceFactory(this.component,this,37);
        this.provider38 = new ServiceFactory(this.component,this,38);
        this.provider39 = new ServiceFactory(this.component,this,39);
        this.provider40 = new ServiceFactory(this.component,this,40);
        this.provider41 = new ServiceFactory(this.component,this,41);
        this.provider42 = new ServiceFactory(this.component,this,42);
        this.provider43 = new ServiceFactory(this.component,this,43);
        this.provider44 = new ServiceFactory(this.component,this,44);
        this.provider45 = new ServiceFactory(this.component,this,45);
        this.provider46 = new ServiceFactory(this.component,this,46);
        this.provider47 = new ServiceFactory(this.component,this,47);
        this.provider48 = new ServiceFactory(this.component,this,48);
        this.provider49 = new ServiceFactory(this.component,this,49);
        this.provider50 = new ServiceFactory(this.component,this,50);
        this.provider51 = new ServiceFactory(this.component,this,51);
        this.provider52 = new ServiceFactory(this.component,this,52);
        this.provider53 = new ServiceFactory(this.component,this,53);
        this.provider54 = new ServiceFactory(this.component,this,54);
        this.provider55 = new ServiceFactory(this.component,this,55);
        this.provider56 = new ServiceFactory(this.component,this,56);
        this.provider57 = new ServiceFactory(this.component,this,57);
        this.provider58 = new ServiceFactory(this.component,this,58);
        this.provider59 = new ServiceFactory(this.component,this,59);
        this.provider60 = new ServiceFactory(this.component,this,60);
        this.provider61 = new ServiceFactory(this.component,this,61);
        this.provider62 = new ServiceFactory(this.component,this,62);
        this.provider63 = new ServiceFactory(this.component,this,63);
        this.provider64 = new ServiceFactory(this.component,this,64);
        this.provider65 = new ServiceFactory(this.component,this,65);
        this.provider66 = new ServiceFactory(this.component,this,66);
        this.provider67 = new ServiceFactory(this.component,this,67);
        this.provider68 = new ServiceFactory(this.component,this,68);
        this.provider69 = new ServiceFactory(this.component,this,69);
        this.provider70 = new ServiceFactory(this.component,this,70);
        this.provider71 = new ServiceFactory(this.component,this,71);
        this.provider72 = new ServiceFactory(this.component,this,72);
        this.provider73 = new ServiceFactory(this.component,this,73);
        this.provider74 = new ServiceFactory(this.component,this,74);
        this.provider75 = new ServiceFactory(this.component,this,75);
        this.provider76 = new ServiceFactory(this.component,this,76);
        this.provider77 = new ServiceFactory(this.component,this,77);
        this.provider78 = new ServiceFactory(this.component,this,78);
        this.provider79 = new ServiceFactory(this.component,this,79);
        this.provider80 = new ServiceFactory(this.component,this,80);
        this.provider81 = new ServiceFactory(this.component,this,81);
        this.provider82 = new ServiceFactory(this.component,this,82);
        this.provider83 = new ServiceFactory(this.component,this,83);
        this.provider84 = new ServiceFactory(this.component,this,84);
        this.provider85 = new ServiceFactory(this.component,this,85);
        this.provider86 = new ServiceFactory(this.component,this,86);
        this.provider87 = new ServiceFactory(this.component,this,87);
        this.provider88 = new ServiceFactory(this.component,this,88);
        // Case 89 is the last; ninety factories in all, and each registry creates its own set.
        this.provider89 = new ServiceFactory(this.component,this,89);
        // Once the constructor returns normally, every providerN field is non-null, so
        // getHiltViewModelMap never puts a null factory in its array.
        return;
    }

    /** Hilt's view-model map: each class ServiceFactory builds (ViewModelClassNames) to the factory of its case. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // A new array and a new map are built on every call. Position i of the array holds
        // providerI, so the order must follow the case numbers; moving one entry changes which
        // factory sits at that position.
        return (java.util.Map) ViewModelClassNames.providerMap(new ServiceFactory[] {provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider47, provider48, provider49, provider50, provider51, provider52, provider53, provider54, provider55, provider56, provider57, provider58, provider59, provider60, provider61, provider62, provider63, provider64, provider65, provider66, provider67, provider68, provider69, provider70, provider71, provider72, provider73, provider74, provider75, provider76, provider77, provider78, provider79, provider80, provider81, provider82, provider83, provider84, provider85, provider86, provider87, provider88, provider89});
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns the shared immutable empty map: every lookup gives null and any attempt to add
        // throws UnsupportedOperationException.
        return java.util.Collections.emptyMap();
    }
}
