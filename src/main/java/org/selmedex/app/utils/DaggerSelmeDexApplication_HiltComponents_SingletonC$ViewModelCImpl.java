package org.selmedex.app.utils;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component for one view-model scope. It carries a single SavedStateHandle, which every view model
 * it creates receives.
 */
public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl
        implements HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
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
        // These providers have no DoubleCheck wrapper, so each get() builds a new view model. The
        // ids 0 to 4 must match the switch in SwitchingProvider.
        this.albumViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
        this.editProfileViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
        this.mainActivityViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
        this.postCreationViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 3);
        this.storiesViewModelProvider = new DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 4);
    }
}
