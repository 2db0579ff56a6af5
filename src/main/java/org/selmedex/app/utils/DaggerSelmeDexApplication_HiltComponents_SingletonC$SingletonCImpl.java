package org.selmedex.app.utils;

import androidx.appcompat.view.ActionBarPolicy;
import androidx.work.SystemClock;

import dagger.hilt.android.flags.FragmentGetContextFix$FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Application-wide component. It holds the context and module objects plus the shared database and
 * API-holder providers.
 */
public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl
        implements FragmentGetContextFix$FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        SelmeDexApplication_GeneratedInjector {
    public final ActionBarPolicy applicationContextModule;
    public final SystemClock databaseModule;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
            this;
    public final Provider providesDatabaseProvider;
    public final Provider providesAPIHolderProvider;
    public final SystemClock aPIModule;
    public DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl(
            SystemClock aPIModuleParam,
            ActionBarPolicy applicationContextModuleParam,
            SystemClock databaseModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        this.databaseModule = databaseModuleParam;
        this.aPIModule = aPIModuleParam;
        // DoubleCheck makes the database and the API holder one instance each for the whole
        // application. The holder reads providesDatabaseProvider only when first asked, after this
        // constructor has finished.
        this.providesDatabaseProvider = DoubleCheck.provider(new DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
        this.providesAPIHolderProvider = DoubleCheck.provider(new DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
    }
}
