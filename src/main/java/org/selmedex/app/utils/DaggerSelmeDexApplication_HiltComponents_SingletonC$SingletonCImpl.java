/*
 * Root component of the graph. It keeps the module instances and owns the memoized providers for
 * the database and the API holder. Lower components hold a reference to this object and call
 * providesDatabaseProvider and providesAPIHolderProvider directly, so both objects are shared by
 * all activities, fragments and view models. retainedComponentBuilder starts the next level down.
 */
package org.selmedex.app.utils;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import org.selmedex.app.utils.di.APIModule;
import org.selmedex.app.utils.di.DatabaseModule;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl
        implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        SelmeDexApplication_GeneratedInjector {
    public final ApplicationContextModule applicationContextModule;
    public final DatabaseModule databaseModule;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
            this;
    public final Provider providesDatabaseProvider;
    public final Provider providesAPIHolderProvider;
    public final APIModule aPIModule;
    public DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl(
            APIModule aPIModuleParam,
            ApplicationContextModule applicationContextModuleParam,
            DatabaseModule databaseModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        this.databaseModule = databaseModuleParam;
        this.aPIModule = aPIModuleParam;
        // Nothing is built here: each object is created on its first get. The API holder reads
        // this database provider when it is built.
        this.providesDatabaseProvider = DoubleCheck.provider(new DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
        this.providesAPIHolderProvider = DoubleCheck.provider(new DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set contributes no flag, so FragmentGetContextFix keeps its default behaviour.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Passes this root down, so every retained component and everything below it reaches the
        // same two providers.
        return new DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
    }
}
