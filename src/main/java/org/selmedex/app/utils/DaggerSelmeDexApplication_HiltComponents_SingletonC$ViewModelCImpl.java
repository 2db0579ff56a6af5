/*
 * Per-view-model component that pairs one SavedStateHandle with five providers, one per view-model
 * class. It publishes them as a map from fully qualified class name to provider. The view-model
 * factory looks up a requested class name in getHiltViewModelMap and calls get on the matching
 * provider. That provider builds a new instance wired to this component's handle and to the root's
 * shared database and API holder.
 */
package org.selmedex.app.utils;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Shared by every view model this component builds; the providers read it through their
     * viewModelCImpl reference.
     */
    public final SavedStateHandle savedStateHandle;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider albumViewModelProvider;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider editProfileViewModelProvider;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider mainActivityViewModelProvider;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider postCreationViewModelProvider;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider storiesViewModelProvider;
    public DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
                    activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandleParam;
        // The id picks the branch in the provider's switch and must match the name the provider is
        // stored under in getHiltViewModelMap. For example, id 2 builds MainActivityViewModel and
        // is mapped under that class name.
        this.albumViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
        this.editProfileViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
        this.mainActivityViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
        this.postCreationViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 3);
        this.storiesViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 4);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map on each call. A capacity of 5 rounds up to 8 buckets with a resize threshold
        // of 6, so the five entries fit without rehashing. The keys must match the names in
        // ActivityCImpl's key set.
        Map map = new HashMap<>(5);
        map.put("org.selmedex.app.posts.AlbumViewModel", albumViewModelProvider);
        map.put("org.selmedex.app.profile.EditProfileViewModel", editProfileViewModelProvider);
        map.put("org.selmedex.app.MainActivityViewModel", mainActivityViewModelProvider);
        map.put("org.selmedex.app.postCreation.PostCreationViewModel", postCreationViewModelProvider);
        map.put("org.selmedex.app.stories.StoriesViewModel", storiesViewModelProvider);
        // Wrapped unmodifiable so callers cannot add or swap providers.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        // Empty: no view model here is built through an assisted factory, so every lookup goes
        // through getHiltViewModelMap.
        return Collections.emptyMap();
    }
}
