/*
 * Fragment-level component that keeps the singleton and owning activity components and answers
 * view-model factory requests for fragments by deferring to the activity.
 */
package org.selmedex.app.utils;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$FragmentCImpl
        implements DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent,
        BaseFragment_GeneratedInjector {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    public DaggerSelmeDexApplication_HiltComponents_SingletonC$FragmentCImpl(
            DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImplParam,
            DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImplParam) {
        this.singletonCImpl = singletonCImplParam;
        this.activityCImpl = activityCImplParam;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment sees exactly the same view-model keys
        // as its activity, with a fresh factory input built on each call.
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}
