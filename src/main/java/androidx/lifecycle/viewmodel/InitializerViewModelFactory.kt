/*
 * Creates ViewModels through one of several strategies chosen by an integer id that is fixed at
 * construction. A second, untyped field holds whatever input that strategy needs. Id 0 looks up an
 * initializer by class. Id 1 builds a component, maps class names to providers and ties a retained
 * lifecycle's clearing to the new model. Id 2 builds an ActivityRetainedComponentViewModel from an
 * activity, and any other id wraps a FeedContentRepository in a FeedViewModel. The one-argument
 * create handles only the last case, and the extras overload falls back to it for unknown ids.
 */
package androidx.lifecycle.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelKt
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.viewmodel.internal.ViewModelImpl
import androidx.navigation.fragment.FragmentNavigator
import androidx.paging.FlowExtKt
import androidx.work.Data

import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentViewModel
import dagger.internal.Provider

import java.io.Closeable
import java.util.Arrays
import java.util.Collections

import kotlin.jvm.internal.Reflection

import okhttp3.ConnectionPool
import okhttp3.FormBody

import okio.Okio

import org.selmedex.app.posts.feeds.cachedFeeds.FeedContentRepository
import org.selmedex.app.posts.feeds.cachedFeeds.FeedViewModel
import org.selmedex.app.utils.DaggerSelmeDexApplication_HiltComponents_SingletonC.ActivityRetainedCImpl
import org.selmedex.app.utils.DaggerSelmeDexApplication_HiltComponents_SingletonC.SingletonCImpl
import org.selmedex.app.utils.DaggerSelmeDexApplication_HiltComponents_SingletonC.ViewModelCImpl
import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.db.dao.feedContent.FeedContentDao

/**
 * @suppress
 */
public class InitializerViewModelFactory: Factory {

    /**
     * Selects the branch in both create methods: ids 0, 1 and 2 are served only by the extras
     * overload, and every other value goes to the single-argument path.
     */
    public var classId: Int
    /**
     * Its runtime type must match classId: an array of ViewModelInitializer for 0, a
     * FormBody.Builder for 1, a ComponentActivity for 2 and a FeedContentRepository otherwise. A
     * mismatch only shows up as a ClassCastException when create runs.
     */
    public val initializers: Any

    public constructor(classId: Int, initializers: Any) {
        this.classId = classId
        this.initializers = initializers
    }

    /**
     * Fixes classId to 3, so both create overloads end in the FeedViewModel branch, using a
     * repository built from these three arguments.
     */
    public constructor(database: AppDatabase, dao: FeedContentDao, kt: FlowExtKt)
            : this(3, FeedContentRepository(database, dao, kt, ""))

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (classId) {
            // Ids 0 to 2 depend on CreationExtras or their own casts, so this overload refuses
            // them rather than guessing.
            0, 1, 2 -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
            else -> {
                // The check passes when modelClass is FeedViewModel or any supertype of it. So
                // asking for ViewModel::class still yields a FeedViewModel, while asking for an
                // unrelated class throws here.
                if (!modelClass.isAssignableFrom(FeedViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                // This cast is unchecked, so it relies on initializers having been given a
                // FeedContentRepository.
                FeedViewModel(initializers as FeedContentRepository) as T
            }
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when (classId) {
            0 -> {
                // Initializers store a KClass, so the Java class is converted before comparing.
                val kClass = Reflection.getOrCreateKotlinClass(modelClass)
                val viewModelInitializers = initializers as Array<ViewModelInitializer<*>>
                val copiedInitializers = Arrays.copyOf(viewModelInitializers, viewModelInitializers.size)
                // Find the initializer registered for the requested class
                var initializer: ViewModelInitializer<*>? = null
                // The scan stops at the first initializer whose clazz matches, so later duplicates
                // for the same class are never reached.
                for (candidate in copiedInitializers) {
                    if (candidate.clazz == kClass) {
                        initializer = candidate
                        break
                    }
                }
                var model: ViewModel? = null
                if (initializer != null) {
                    // When any matching initializer exists, the model returned is a
                    // ClearEntryStateViewModel.
                    model = FragmentNavigator.ClearEntryStateViewModel()
                }
                // Without a match, model stays null and this throws IllegalArgumentException
                // naming the requested class.
                requireNotNull(model) {
                    "No initializer set for given class " + kClass.qualifiedName
                }
                model
            }
            1 -> {
                // Each creation gets its own retained lifecycle, which the closeable attached
                // further down clears.
                val retainedLifecycleImpl = RetainedLifecycleImpl()
                val components = initializers as FormBody.Builder
                // The SavedStateHandle is derived from the extras and passed into the per-model
                // component.
                val savedStateHandle: SavedStateHandle = ViewModelKt.createSavedStateHandle(extras)
                val viewModelCImpl = ViewModelCImpl(
                    components.names as SingletonCImpl,
                    components.values as ActivityRetainedCImpl,
                    savedStateHandle
                )
                val entryPoint = EntryPoints.get(
                    viewModelCImpl,
                    ViewModelFactoriesEntryPoint::class.java
                ) as ViewModelCImpl
                // Builds a map from fully qualified class name to provider with eight entries. A
                // request for any other class finds no provider.
                val mapBuilder = Data.Builder(5)
                val values = mapBuilder.values
                values.put("org.selmedex.app.posts.AlbumViewModel", entryPoint.albumViewModelProvider)
                values.put("org.selmedex.app.settings.ArrangeTabsViewModel", entryPoint.arrangeTabsViewModelProvider)
                values.put("org.selmedex.app.profile.EditProfileViewModel", entryPoint.editProfileViewModelProvider)
                values.put("org.selmedex.app.login.LoginActivityViewModel", entryPoint.loginActivityViewModelProvider)
                values.put("org.selmedex.app.main.MainActivityViewModel", entryPoint.mainActivityViewModelProvider)
                values.put("org.selmedex.app.postCreation.PostCreationViewModel", entryPoint.postCreationViewModelProvider)
                values.put("org.selmedex.app.posts.ReportActivityViewModel", entryPoint.reportActivityViewModelProvider)
                values.put("org.selmedex.app.stories.StoriesViewModel", entryPoint.storiesViewModelProvider)
                val builtValues = mapBuilder.values
                val hiltViewModelMap =
                    if (builtValues.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(builtValues)
                if (modelClass !is Class<*>) {
                    throw IllegalArgumentException("Key must be a class")
                }
                // The lookup uses Class.name, so it must match the string keys above exactly. A
                // class that is missing gives a null creator.
                val creator = hiltViewModelMap.get(modelClass.name) as Provider<*>?
                val creationCallbackLocal =
                    extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any) -> ViewModel)?
                val entryPoint2 = EntryPoints.get(
                    viewModelCImpl,
                    ViewModelFactoriesEntryPoint::class.java
                ) as ViewModelCImpl
                // Looking up in an empty map gives null, so the provider branch below is the one
                // taken.
                val assistedFactory: Any? = Collections.emptyMap<Class<*>, Any>()[modelClass]
                val viewModel: ViewModel
                if (assistedFactory == null) {
                    // A creation callback in the extras without an assisted factory is rejected
                    // with IllegalStateException.
                    check(creationCallbackLocal == null) {
                        (("Found creation callback but class " +
                                modelClass.name) +
                                " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    // A class absent from the name map fails here with IllegalStateException.
                    checkNotNull(creator) {
                        (("Expected the @HiltViewModel-annotated class " +
                                modelClass.name) +
                                " to be available in the multi-binding of " +
                                "@HiltViewModelMap but none was found.")
                    }
                    // The provider supplies the instance, which is then cast to ViewModel.
                    viewModel = creator.get() as ViewModel
                } else {
                    // A class bound both as a provider and as an assisted factory is an
                    // AssertionError rather than a silent choice.
                    if (creator != null) {
                        throw AssertionError(
                            ("Found the @HiltViewModel-annotated class " + modelClass.name) +
                                    " in both the multi-bindings of @HiltViewModelMap and " +
                                    "@HiltViewModelAssistedMap."
                        )
                    }
                    checkNotNull(creationCallbackLocal) {
                        (("Found @HiltViewModel-annotated class " +
                                modelClass.name) +
                                " using @AssistedInject but no creation callback was " +
                                "provided in CreationExtras.")
                    }
                    viewModel = creationCallbackLocal(assistedFactory)
                }
                // Clear the retained lifecycle together with the view model
                val closeable = Closeable { retainedLifecycleImpl.dispatchOnCleared() }
                // If the model is already cleared, the closeable runs at once. Otherwise it is
                // queued under the model's lock, so the retained lifecycle is cleared when the
                // model is.
                val viewModelImpl = viewModel.impl
                if (viewModelImpl != null) {
                    if (viewModelImpl.isCleared) {
                        ViewModelImpl.closeWithRuntimeException(closeable)
                    } else {
                        synchronized(viewModelImpl.lock) {
                            viewModelImpl.closeables.add(closeable)
                        }
                    }
                }
                viewModel
            }
            2 -> {
                val pool = ConnectionPool(18, false)
                pool.delegate = extras
                // Resolves the singleton component from the activity held in initializers. The
                // retained component built from it is wrapped together with the pool in the
                // returned view model.
                val singletonCImpl = (Okio.fromApplication(
                    initializers as ComponentActivity,
                    ActivityRetainedComponentBuilderEntryPoint::class.java
                ) as SingletonCImpl).singletonCImpl
                val impl = ActivityRetainedCImpl(singletonCImpl)
                ActivityRetainedComponentViewModel(impl, pool)
            }
            else -> create(modelClass)
        } as T
    }
}
