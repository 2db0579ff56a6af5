/*
 * Component between the singleton graph and each activity graph, holding one retained lifecycle
 * object for as long as it lives. activityComponentBuilder gives every new ActivityCBuilder the
 * singleton parent and this component. getActivityRetainedLifecycle returns the lifecycle object,
 * which is created on the first call rather than at construction.
 */
package org.selmedex.app.utils;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
        implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
            activityRetainedCImpl = this;
    public final Provider provideActivityRetainedLifecycleProvider;
    public DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
            DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck memoizes the provider: the first get creates the RetainedLifecycleImpl, and
        // every later get, from any thread, returns that same instance.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, but all of them share this component and so the same retained
        // lifecycle.
        return new DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on the wrapped provider only ever yielding RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
