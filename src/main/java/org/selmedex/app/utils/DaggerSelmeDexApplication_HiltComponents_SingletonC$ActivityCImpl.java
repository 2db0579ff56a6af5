package org.selmedex.app.utils;

import androidx.fragment.app.FragmentStore;
import androidx.work.impl.OperationImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager$FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Activity-level component. It keeps the singleton and activity-retained components it was built
 * from, so activity bindings resolve through those parents.
 */
public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl
        implements DefaultViewModelFactories$ActivityEntryPoint,
        FragmentComponentManager$FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        BaseActivity_GeneratedInjector {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
            activityRetainedCImpl;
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
     * create, plus a FragmentStore carrying both parent components.
     */
    public final OperationImpl getHiltInternalFactoryFactory() {
        // Keys of the view models that can be created through Hilt
        ArrayList viewModelKeys = new ArrayList<>(5);
        viewModelKeys.add("org.selmedex.app.posts.AlbumViewModel");
        viewModelKeys.add("org.selmedex.app.profile.EditProfileViewModel");
        viewModelKeys.add("org.selmedex.app.MainActivityViewModel");
        viewModelKeys.add("org.selmedex.app.postCreation.PostCreationViewModel");
        viewModelKeys.add("org.selmedex.app.stories.StoriesViewModel");
        // With five keys the last branch runs. The empty and single-key branches also return
        // immutable sets, so callers never get a modifiable key set.
        Set keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
        FragmentStore store = new FragmentStore();
        store.mAdded = singletonCImpl;
        store.mActive = activityRetainedCImpl;
        return new OperationImpl(keySet, 21, store);
    }
}
