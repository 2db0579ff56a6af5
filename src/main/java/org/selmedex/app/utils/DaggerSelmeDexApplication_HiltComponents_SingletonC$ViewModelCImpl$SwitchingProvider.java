/*
 * Builds one view model per get, with the class chosen by the id fixed at construction: 0
 * AlbumViewModel, 1 EditProfileViewModel, 2 MainActivityViewModel, 3 PostCreationViewModel, 4
 * StoriesViewModel. Unlike the singleton provider it is not memoized, so every get returns a new
 * view model. The database and API holder come from the root's memoized providers and are shared.
 * The savedStateHandle comes from the owning ViewModelCImpl, so all view models built through one
 * component see the same handle.
 */
package org.selmedex.app.utils;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import org.selmedex.app.MainActivityViewModel;
import org.selmedex.app.postCreation.PostCreationViewModel;
import org.selmedex.app.posts.AlbumViewModel;
import org.selmedex.app.profile.EditProfileViewModel;
import org.selmedex.app.stories.StoriesViewModel;
import org.selmedex.app.utils.db.AppDatabase;
import org.selmedex.app.utils.di.PixelfedAPIHolder;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider
        implements Provider {
        public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl
                singletonCImpl;
        public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl
                viewModelCImpl;
        public final int id;
        public DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(
                DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                DaggerSelmeDexApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl,
                int id) {
            this.singletonCImpl = singletonCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }
        @Override
        public final Object get() {
            switch (id) {
                case 0: // org.selmedex.app.posts.AlbumViewModel 
                return new AlbumViewModel(viewModelCImpl.savedStateHandle);
                case 1: { // org.selmedex.app.profile.EditProfileViewModel 
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    EditProfileViewModel model = new EditProfileViewModel(context);
                    // EditProfileViewModel receives apiHolder and db by field assignment after
                    // construction, so this code has not yet set them while its constructor runs.
                    // Going through viewModelCImpl.singletonCImpl reaches the same root as the
                    // singletonCImpl field.
                    model.apiHolder = (PixelfedAPIHolder) viewModelCImpl.singletonCImpl.providesAPIHolderProvider.get();
                    model.db = (AppDatabase) viewModelCImpl.singletonCImpl.providesDatabaseProvider.get();
                    return model;
                }
                case 2: // org.selmedex.app.MainActivityViewModel 
                return new MainActivityViewModel((AppDatabase) singletonCImpl.providesDatabaseProvider.get());
                case 3: { // org.selmedex.app.postCreation.PostCreationViewModel 
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Here the database is a constructor argument, while apiHolder is set
                    // afterwards, so only the database and context are available inside the
                    // constructor.
                    PostCreationViewModel model = new PostCreationViewModel(viewModelCImpl.savedStateHandle, context, (AppDatabase) singletonCImpl.providesDatabaseProvider.get());
                    model.apiHolder = (PixelfedAPIHolder) viewModelCImpl.singletonCImpl.providesAPIHolderProvider.get();
                    return model;
                }
                case 4: // org.selmedex.app.stories.StoriesViewModel 
                // Receives all three dependencies through its constructor, so none is left to
                // field assignment.
                return new StoriesViewModel(viewModelCImpl.savedStateHandle, (AppDatabase) singletonCImpl.providesDatabaseProvider.get(), (PixelfedAPIHolder) singletonCImpl.providesAPIHolderProvider.get());
                // Only reached if an id outside 0 to 4 was passed to the constructor.
                default: throw new AssertionError(id);
            }
        }
}
