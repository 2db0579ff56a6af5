/*
 * Activity-level component of the dependency graph. It keeps the singleton and activity-retained
 * parents it was built with and passes them on to each child builder it creates.
 * getHiltInternalFactoryFactory pairs a fixed set of view-model class names with a
 * ViewModelCBuilder, so the view-model factory can tell which classes it may build.
 * fragmentComponentBuilder hands all three components down, so fragments reach the same shared
 * objects. Both parent references are set once in the constructor and never change.
 */
package org.selmedex.app.utils;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.selmedex.app.settings.SettingsActivity_GeneratedInjector;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl
        implements DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent,
        BaseActivity_GeneratedInjector,
        SettingsActivity_GeneratedInjector {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
            activityRetainedCImpl;
    /**
     * Self reference handed to FragmentCBuilder, so fragment components can call back into this
     * activity component.
     */
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl =
            this;
    public DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl(
            DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
                    activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Builds the view-model factory input: the set of view-model class names this graph can
     * create, plus a view-model component builder carrying both parent components.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of the view models that can be created through Hilt
        ArrayList viewModelKeys = new ArrayList<>(5);
        // These five names must stay in step with the keys in ViewModelCImpl.getHiltViewModelMap,
        // which maps the same names to their providers.
        viewModelKeys.add("org.selmedex.app.posts.AlbumViewModel");
        viewModelKeys.add("org.selmedex.app.profile.EditProfileViewModel");
        viewModelKeys.add("org.selmedex.app.MainActivityViewModel");
        viewModelKeys.add("org.selmedex.app.postCreation.PostCreationViewModel");
        viewModelKeys.add("org.selmedex.app.stories.StoriesViewModel");
        // Picks the smallest set form for the key count. With the five keys above, the last branch
        // runs: it copies the keys into a HashSet and wraps it as unmodifiable. Duplicate names
        // would collapse to one entry.
        Set keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
        // Each call creates a new ViewModelCBuilder that carries only the two parent components,
        // not this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet,
                new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder. Passing activityCImpl lets the resulting FragmentCImpl
        // delegate its view-model factory lookup back to this activity.
        return new DaggerSelmeDexApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
}
