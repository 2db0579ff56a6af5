/*
 * Implements several unrelated callback interfaces in one class: each instance keeps a numeric
 * selector in $r8$classId and one target object in field, and each interface method casts field to
 * the type it needs. The constructors fix both values, so a method works only on instances built
 * with a matching field type. create$1 is the one method that branches on the selector itself. The
 * work covers base64 image data URLs, pooled job and digest holders, streaming input to files,
 * window insets applied as padding or stored on an app bar, bottom navigation selection, a
 * swipe-dismiss accessibility action and wrapping bitmaps as resources.
 */
package com.google.gson;

import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder$Callback;
import androidx.appcompat.widget.TooltipPopup;
import androidx.core.util.ObjectsCompat$Api19Impl;
import androidx.core.util.Pools$Pool;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api16Impl;
import androidx.core.view.ViewCompat$Api17Impl;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.Fragment;
import androidx.media2.player.MediaPlayer$32;
import androidx.navigation.NavOptions$Builder;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.load.engine.EngineJobListener;
import com.bumptech.glide.load.engine.EngineResource$ResourceListener;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator$PoolableDigestContainer;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.ByteArrayLoader$Converter;
import com.bumptech.glide.load.model.ModelCache$1;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.GlideSuppliers$1;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButton$OnPressedChangeListener;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationBarView$OnItemReselectedListener;
import com.google.android.material.navigation.NavigationBarView$OnItemSelectedListener;
import com.google.android.material.snackbar.BaseTransientBottomBar$3;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.WeakHashMap;

import org.selmedex.app.MainActivity;
import org.selmedex.app.MainActivity$$ExternalSyntheticLambda1;
import org.selmedex.app.databinding.CommentBinding;
import org.selmedex.app.posts.feeds.cachedFeeds.CachedFeedFragment;
import org.selmedex.app.utils.UtilsKt;

/**
 * Shared implementation of several callbacks; {@code $r8$classId} selects the behaviour and
 * {@code field} holds the object it works on.
 */
public final class FieldAttributes implements ProfileInstaller$DiagnosticsCallback, FactoryPools$Factory,
        ByteArrayLoader$Converter, Encoder, ResourceTranscoder, OnApplyWindowInsetsListener, AccessibilityViewCommand,
        ViewUtils$OnApplyWindowInsetsListener, MaterialButton$OnPressedChangeListener, MenuBuilder$Callback {
    /**
     * Selector set once by a constructor; only create$1 reads it: 6 and 7 build jobs, and any
     * other value yields a SHA-256 digest container.
     */
    public int $r8$classId;
    /**
     * The object every callback works on; its runtime type must match what the invoked method
     * casts it to, or a ClassCastException is thrown.
     */
    public Object field;

    /**
     * Selector 21 with field left null; create$1 on such an instance takes its default branch,
     * which does not read field.
     */
    public FieldAttributes() {
        $r8$classId = 21;
    }

    /**
     * Accepts strings shaped like "data:image/png;base64,<payload>". In that example the comma
     * sits at index 21, the header before it ends with ";base64", and only the text after the
     * comma is decoded.
     */
    public static ByteArrayInputStream decode(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Only the first comma counts; anything after it, later commas included, goes to the
        // decoder.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Step past the comma so the payload starts at its first base64 character.
        commaIndex++;
        // Flag 0 is Base64.DEFAULT; a malformed payload makes the decoder throw
        // IllegalArgumentException, like the checks above.
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Object create$1() {
        // Selectors 6 and 7 take their constructor arguments from a holder object kept in field.
        switch ($r8$classId) {
            case 6:
                {
                    MediaPlayer$32 holder = (MediaPlayer$32) this.field;
                    return new DecodeJob((GlideSuppliers$1) holder.val$item, (Pools$Pool) holder.this$0);
                }
            case 7:
                {
                    // The popup's fields serve as holders for the four executors, the job
                    // listener, the resource listener and the pool, passed in that order.
                    TooltipPopup holder = (TooltipPopup) this.field;
                    return new EngineJob((GlideExecutor) holder.mContext,
                            (GlideExecutor) holder.mContentView, (GlideExecutor) holder.mMessageView,
                            (GlideExecutor) holder.mLayoutParams, (EngineJobListener) holder.mTmpDisplayFrame,
                            (EngineResource$ResourceListener) holder.mTmpAnchorPos, (Pools$Pool) holder.mTmpAppPos);
                }
            default:
                try {
                    // SHA-256 is a required algorithm on Java platforms, so the catch only turns
                    // the checked exception into an unchecked one.
                    return new SafeKeyGenerator$PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        // data must be an InputStream and field an LruArrayPool; a 65536-byte buffer is borrowed
        // from the pool and handed back in finally whether or not the copy succeeds.
        InputStream inputStream = (InputStream) data;
        byte[] buffer = (byte[]) ((LruArrayPool) field).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            // Each write uses only the count just read, so bytes left from an earlier fill are
            // never written.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // success is set only after close, so a failure while closing also returns false.
            success = true;
        } catch (IOException e) {
            // An IOException leaves success false; the caller learns of it only through the return
            // value.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {}
            }
            ((LruArrayPool) field).put(buffer);
        }
        return success;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets,
            NavOptions$Builder padding) {
        // The builder's fields hold the view's paddings: enterAnim start, exitAnim top,
        // popEnterAnim end, popExitAnim bottom. They are updated in place, so repeated calls add
        // up; bottom 16 with a system inset of 48 gives 64.
        int bottom = padding.popExitAnim;
        padding.popExitAnim = insets.getSystemWindowInsetBottom() + bottom;
        WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
        // Layout direction 1 is right-to-left, which swaps which system inset feeds the start and
        // end padding.
        boolean isRtl = ViewCompat$Api17Impl.getLayoutDirection(view) == 1;
        int insetLeft = insets.getSystemWindowInsetLeft();
        int insetRight = insets.getSystemWindowInsetRight();
        // Start and end paddings follow the layout direction
        int start = padding.enterAnim += isRtl ? insetRight : insetLeft;
        int end = padding.popEnterAnim += isRtl ? insetLeft : insetRight;
        ViewCompat$Api17Impl.setPaddingRelative(view, start, padding.exitAnim, end, padding.popExitAnim);
        // Insets are returned unconsumed, so later listeners still see them.
        return insets;
    }

    @Override
    public final void onDiagnosticReceived() {}

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavigationBarView navigationBarView = (NavigationBarView) field;
        NavigationBarView$OnItemReselectedListener reselectedListener = navigationBarView.reselectedListener;
        // Reselecting the current item with a reselect listener present only scrolls; it never
        // moves the pager.
        if (reselectedListener != null && item.getItemId() == navigationBarView.getSelectedItemId()) {
            MainActivity$$ExternalSyntheticLambda1 reselectLambda =
                    (MainActivity$$ExternalSyntheticLambda1) navigationBarView.reselectedListener;
            // The item's tab position, or null, names the fragment looked up by the tag "f"
            // followed by that position.
            Number position = MainActivity.setupTabs$itemPos(item);
            if (position != null) {
                Fragment tabFragment = reselectLambda.f$0.mFragments.getSupportFragmentManager()
                        .findFragmentByTag("f" + position.intValue());
                // Reselecting a feed tab scrolls it back to the top
                if (tabFragment instanceof CachedFeedFragment) {
                    UtilsKt.limitedLengthSmoothScrollToPosition(((CachedFeedFragment) tabFragment).getBinding().list);
                }
            }
            // Returning true ends handling here, so the selection branch below is skipped on a
            // reselect.
            return true;
        }
        NavigationBarView$OnItemSelectedListener selectedListener = navigationBarView.selectedListener;
        if (selectedListener != null) {
            MainActivity$$ExternalSyntheticLambda1 selectLambda = (MainActivity$$ExternalSyntheticLambda1) selectedListener;
            Number position = MainActivity.setupTabs$itemPos(item);
            // An item with no tab position counts as handled and leaves the pager where it is.
            if (position == null) {
                return true;
            }
            CommentBinding binding = selectLambda.f$0.binding;
            ((ViewPager2) binding.profilePic).setCurrentItem(position.intValue());
        }
        // Reached after the pager moves and also when no selection listener is set.
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {}

    /**
     * Every result code is forwarded to the ProfileInstallReceiver held in field.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) field).setResultCode(code);
    }

    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) field;
        // Views the behavior refuses are left alone and the action reports false.
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
            boolean isRtl = ViewCompat$Api17Impl.getLayoutDirection(view) == 1;
            // Direction 0 in right-to-left or 1 in left-to-right slides the view left by its
            // width, anything else slides it right; a 300-pixel view in left-to-right with
            // direction 0 moves by +300.
            int swipeDirection = behavior.swipeDirection;
            // Move the view off screen towards the dismiss side
            view.offsetLeftAndRight(swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl ? -view.getWidth()
                    : view.getWidth());
            // Alpha 0 hides the view before the dismiss listener, if any, is told.
            view.setAlpha(0.0F);
            BaseTransientBottomBar$3 listener = behavior.listener;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.field;
        // A null resource yields null instead of a wrapper.
        return resource == null ? null : new BitmapResource(resources, resource);
    }

    /**
     * General form: any selector paired with any target; the typed constructors below fix
     * selectors of their own.
     */
    public FieldAttributes(int classId, Object field) {
        $r8$classId = classId;
        this.field = field;
    }

    /**
     * Selector 29 with the invalidation client as target.
     */
    public FieldAttributes(MultiInstanceInvalidationClient field) {
        $r8$classId = 29;
        this.field = field;
    }

    /**
     * The argument is ignored; selector 13 stores a ModelCache$1 built around this instance.
     */
    public FieldAttributes(int unused) {
        $r8$classId = 13;
        field = new ModelCache$1(this);
    }

    /**
     * Selector 3 keeps the group's overlay, not the group itself.
     */
    public FieldAttributes(ViewGroup group) {
        $r8$classId = 3;
        field = group.getOverlay();
    }

    public FieldAttributes(Resources field) {
        $r8$classId = 15;
        this.field = field;
    }

    /**
     * Selector 0; getClass() throws NullPointerException on a null argument before anything is
     * stored.
     */
    public FieldAttributes(Field field) {
        $r8$classId = 0;
        field.getClass();
        this.field = field;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // field must be the AppBarLayout; insets are kept only when it fits system windows,
        // otherwise null is stored.
        AppBarLayout appBarLayout = (AppBarLayout) this.field;
        WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
        WindowInsetsCompat newInsets;
        if (ViewCompat$Api16Impl.getFitsSystemWindows(appBarLayout)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Null-safe comparison, so unchanged insets cause no redraw setting or layout request.
        if (!ObjectsCompat$Api19Impl.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets;
            // Drawing stays on only while a status bar foreground exists and the top inset is
            // positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Selector 19 through the general constructor.
     */
    public FieldAttributes(MaterialButtonToggleGroup group) {
        this(19, group);
    }

    /**
     * Selector 27; sets the behavior's alpha fade to start at 0.1 and end at 0.6 of the swipe,
     * each clamped to the range 0 to 1, and its swipe direction to 0.
     */
    public FieldAttributes(SwipeDismissBehavior behavior) {
        $r8$classId = 27;
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = 0;
    }
}
