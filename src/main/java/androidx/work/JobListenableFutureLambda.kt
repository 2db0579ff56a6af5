/*
 * Wraps many unrelated one-argument callbacks in a single function object that picks its behaviour
 * by classId and casts the captured target to the type that case expects. Calls enter through
 * invoke(Any?), which handles most ids itself. Ids 0, 5, 6 and 13 are passed on to
 * invoke(Throwable?), and ids 15, 16, 19 and any unlisted id are passed on to
 * invoke(OnBackPressedCallback). Each of those overloads switches on the same classId again. A
 * classId paired with a target or argument of another type fails with ClassCastException at the
 * first cast.
 */
package androidx.work

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.`LifecycleController$$ExternalSyntheticLambda0`
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.FragmentNavigator
import androidx.paging.AccessorState
import androidx.paging.CombinedLoadStates
import androidx.paging.HintHandler
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.SimpleProducerScopeImpl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.fastadapter.ISubItem
import java.util.concurrent.CancellationException
import kotlin.ExceptionsKt
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.SemaphoreImpl
import org.selmedex.app.`LoginActivity$$ExternalSyntheticLambda1`
import org.selmedex.app.MainActivity
import org.selmedex.app.`MainActivity$$ExternalSyntheticLambda3`
import org.selmedex.app.R
import org.selmedex.app.posts.feeds.ReposLoadStateAdapter
import org.selmedex.app.profile.EditProfileActivity
import org.selmedex.app.profile.`ProfileActivity$$ExternalSyntheticLambda2`
import org.selmedex.app.settings.SettingsActivity
import org.selmedex.app.stories.StoriesActivity
import org.selmedex.media_editor.photoEdit.FilterListFragment
import org.selmedex.media_editor.photoEdit.PhotoEditActivity
import org.selmedex.media_editor.photoEdit.`PhotoEditActivity$$ExternalSyntheticLambda1`
import org.selmedex.media_editor.videoEdit.VideoEditActivity
import org.selmedex.media_editor.videoEdit.`VideoEditActivity$$ExternalSyntheticLambda2`
import org.selmedex.media_editor.videoEdit.cropper.CropImageView

/**
 * Shared function object: [classId] selects which behaviour runs, [target] is the captured object.
 */
@Suppress("UNCHECKED_CAST")
class JobListenableFutureLambda (val classId: Int, val target: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Back-press handling. Where the screen should simply close, the callback is disabled before
     * onBackPressed is dispatched again; otherwise the dispatcher would hand the press straight
     * back to this still-enabled callback instead of the next handler.
     */
    fun invoke(callback: OnBackPressedCallback) {
        when (classId) {
            15 -> {
                val activity = target as EditProfileActivity
                if (activity.model.madeChanges()) {
                    val builder = MaterialAlertDialogBuilder(activity.binding.rootView.context)
                    builder.setMessage(activity.getString(R.string.profile_save_changes))
                    builder.setNegativeButton(android.R.string.cancel,
                        `LoginActivity$$ExternalSyntheticLambda1`(10))
                    builder.setPositiveButton(android.R.string.ok,
                        `ProfileActivity$$ExternalSyntheticLambda2`(callback, 1, activity))
                    builder.show()
                } else {
                    callback.isEnabled = false
                    if (activity.model.submittedChanges) {
                        // The result code is set only when changes were actually submitted, so the
                        // caller is not told about a save when nothing was sent.
                        activity.setResult(-1)
                    }
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            16 -> {
                val activity = target as SettingsActivity
                // When a restart is requested, NEW_TASK together with CLEAR_TASK clears the
                // current task, so this activity goes away with it and MainActivity starts fresh;
                // finish() is needed only on the plain path.
                if (activity.restartMainOnExit) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                }
            }
            19 -> {
                val activity = target as PhotoEditActivity
                if (activity.noEdits()) {
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    val builder = AlertDialog.Builder(activity.binding.rootView.context)
                    builder.setMessage(R.string.save_before_returning)
                    builder.setPositiveButton(android.R.string.ok,
                        `PhotoEditActivity$$ExternalSyntheticLambda1`(activity, 2))
                    builder.setNegativeButton(R.string.no_cancel_edit,
                        `ProfileActivity$$ExternalSyntheticLambda2`(callback, 2, activity))
                    builder.show()
                }
            }
            else -> {
                // Reached by id 20 and above as well as by any id other than 15, 16 or 19.
                val activity = target as VideoEditActivity
                // Checked before noEdits(), so a back press while cropping only hides the crop
                // view and never opens the save dialog.
                if ((activity.binding.postConstraint as CropImageView).visibility == View.VISIBLE) {
                    // Leaving the crop interface takes precedence over leaving the screen
                    activity.showCropInterface(false, null)
                } else if (activity.noEdits()) {
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    val builder = AlertDialog.Builder((activity.binding.rootView as CoordinatorLayout).context)
                    builder.setMessage(R.string.save_before_returning)
                    builder.setPositiveButton(android.R.string.ok,
                        `VideoEditActivity$$ExternalSyntheticLambda2`(activity, 1))
                    builder.setNegativeButton(R.string.no_cancel_edit,
                        `ProfileActivity$$ExternalSyntheticLambda2`(callback, 4, activity))
                    builder.show()
                }
            }
        }
    }

    /**
     * Dispatches on classId; the cases that forward to an overload return Unit, and the others
     * return a predicate result, a string or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            // Predicate on a map entry: true when the target collection holds the transition name
            // of the entry's view, which may be null.
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value as View
                (target as Collection<Any?>).contains(ViewCompat.getTransitionName(value))
            }
            // True when s is none of the link's argument names from fragment, query or path
            // arguments; for example, with path args [id] and query args [q], "id" gives false and
            // "x" gives true.
            2 -> {
                val s = p1 as String
                val link = target as NavDeepLink
                val pathArgs = link.pathArgs
                val list = ArrayList<String>()
                for (query in link.queryArgsMap.values) {
                    list.addAll(query.arguments)
                }
                val list1 = list + pathArgs
                !(link.fragArgs + list1).contains(s)
            }
            // Only builds and returns a new object from the navigator and the entry; nothing is
            // run here.
            3 -> {
                val entry = p1 as NavBackStackEntry
                val navigator = target as FragmentNavigator
                `LifecycleController$$ExternalSyntheticLambda0`(navigator, 1, entry)
            }
            4 -> {
                val request = p1 as AccessorState.PendingRequest<*, *>
                val type = target as LoadType
                request.loadType == type
            }
            5 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            6 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            // Recomputes each load type's state, clears every stored error, then reports through
            // the target list which types had errors.
            7 -> {
                val state = p1 as AccessorState<*, *>
                val type = LoadType.REFRESH
                val state1 = state.computeLoadTypeState(type)
                val type1 = LoadType.APPEND
                val state2 = state.computeLoadTypeState(type1)
                val type2 = LoadType.PREPEND
                val state3 = state.computeLoadTypeState(type2)
                // LoadStates takes refresh, prepend, append in that order, so state3 (prepend)
                // comes before state2 (append).
                val states = LoadStates(state1, state3, state2)
                val refreshError = state1 is LoadState.Error
                val errors = state.errors
                for (index in errors.indices) {
                    errors[index] = null
                }
                val types = target as MutableList<LoadType>
                // A refresh error takes over: only REFRESH is recorded, but append or prepend
                // pending requests are still cleared. For example, errors on refresh and append
                // give the list [REFRESH] and clear the append request.
                if (refreshError) {
                    types.add(type)
                    state.setBlockState(type, 1)
                }
                if (states.append is LoadState.Error) {
                    if (!refreshError) {
                        types.add(type1)
                    }
                    state.clearPendingRequest(type1)
                }
                if (states.prepend is LoadState.Error) {
                    if (!refreshError) {
                        types.add(type2)
                    }
                    state.clearPendingRequest(type2)
                }
                Unit
            }
            8 -> {
                val item = p1 as ISubItem<*>
                // Selects expanded sub items other than the target itself.
                ExceptionsKt.isExpanded(item) && item !== target
            }
            // A collection that contains itself prints a placeholder here instead of recursing
            // into its own toString.
            9 -> if (p1 === target) "(this Collection)" else p1.toString()
            10 -> {
                val s = p1 as String
                (target as ArrayList<String>).add(s)
                Unit
            }
            11 -> {
                val progression = p1 as IntRange
                (target as CharSequence).subSequence(progression.first, progression.last + 1).toString()
            }
            12 -> {
                val e = p1 as Throwable
                val function = target as Function1<Throwable, Throwable>
                // The copy is kept only if it preserves the original message; a failing copy gives null
                runCatching {
                    val copy = function(e)
                    // A copy whose message equals the original's toString is also kept; for
                    // example, an IllegalStateException with message "boom" accepts a copy with
                    // message "java.lang.IllegalStateException: boom".
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
            13 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            // The footer row at position 0 is shown only while append is Loading or Error. Shown
            // to hidden removes it, hidden to shown inserts it, shown to shown redraws it, and
            // hidden to hidden sends no notification.
            14 -> {
                val states = p1 as CombinedLoadStates
                val adapter = target as ReposLoadStateAdapter
                val loadState = adapter.loadState
                val append = states.append
                if (loadState != append) {
                    val displayOldItem = loadState is LoadState.Loading || loadState is LoadState.Error
                    val displayNewItem = append is LoadState.Loading || append is LoadState.Error
                    val observable = adapter.mObservable
                    if (displayOldItem && !displayNewItem) {
                        observable.notifyItemRangeRemoved(0, 1)
                    } else if (displayNewItem && !displayOldItem) {
                        observable.notifyItemRangeInserted(0, 1)
                    } else if (displayOldItem && displayNewItem) {
                        adapter.notifyItemChanged(0)
                    }
                    // The stored state is replaced only after the matching notification has been
                    // sent.
                    adapter.loadState = append
                }
                Unit
            }
            15 -> {
                invoke(p1 as OnBackPressedCallback)
                Unit
            }
            16 -> {
                invoke(p1 as OnBackPressedCallback)
                Unit
            }
            17 -> {
                val f = p1 as Float
                val activity = target as StoriesActivity
                val durationList = activity.model.uiState.value.durationList
                // getOrNull skips the update when the current image index is outside the duration
                // list.
                val duration = durationList.getOrNull(activity.model.uiState.value.currentImage)
                if (duration != null) {
                    // For example, f of 2000 against a duration of 5000 sets progress to 0.6.
                    activity.storyProgress.progress = 1 - f / duration
                    (activity.binding.encodeProgress as ImageView).postInvalidate()
                }
                Unit
            }
            18 -> {
                val list = p1 as List<Nothing>
                val adapter = (target as FilterListFragment).adapter
                // Thumbnails are stored right away, but the follow-up runs on the UI thread;
                // adapter.context must be an AppCompatActivity or the cast fails.
                adapter.thumbnails = list
                (adapter.context as AppCompatActivity)
                    .runOnUiThread(`MainActivity$$ExternalSyntheticLambda3`(8, adapter))
                Unit
            }
            19 -> {
                invoke(p1 as OnBackPressedCallback)
                Unit
            }
            else -> {
                invoke(p1 as OnBackPressedCallback)
                Unit
            }
        }
    }

    /**
     * Completion handler: a null cause means normal completion.
     */
    operator fun invoke(`p`: Throwable?) {
        when (classId) {
            0 -> {
                if (`p` == null) {
                    // require throws IllegalArgumentException if the underlying future is not
                    // already done when completion is reported without a cause.
                    val isDone = (target as JobListenableFuture).underlying.isDone
                    require(isDone)
                } else if (`p` is CancellationException) {
                    (target as JobListenableFuture).underlying.cancel(true)
                } else {
                    // Unwraps one level of cause; a wrapper around an IOException sets the
                    // IOException, and an exception without a cause is set as it is.
                    val result = `p`.cause ?: `p`
                    (target as JobListenableFuture).underlying.setException(result)
                }
            }
            // tryEmit never suspends, and its boolean result is ignored.
            5 -> {
                ((target as HintHandler.State).append as MutableSharedFlow<Any?>).tryEmit(null)
            }
            6 -> {
                (target as SimpleProducerScopeImpl<*>).close(null)
            }
            else -> {
                (target as SemaphoreImpl).release()
            }
        }
    }
}
