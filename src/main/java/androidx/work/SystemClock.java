/*
 * Holds several unrelated helpers behind one class that implements three library interfaces. Two
 * static factories inflate RecyclerView row layouts, check that their required child views exist,
 * and wrap them in view holders. A static check accepts or rejects a logging level.
 * setMaxElevation works only through the OperationImpl passed in, syncing its rounded-rectangle
 * drawable with the card's padding flags and then setting the shadow padding. No state is kept
 * between calls.
 */
package androidx.work;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.CaptureSession$State$EnumUnboxingLocalUtility;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.RoundRectDrawable;
import androidx.cardview.widget.RoundRectDrawableWithShadow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.media2.exoplayer.external.drm.DrmSessionManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.OperationImpl;

import com.bumptech.glide.load.Option$CacheKeyUpdater;
import com.mikepenz.iconics.utils.IconicsLogger;

import java.security.MessageDigest;

import org.selmedex.app.R;
import org.selmedex.app.databinding.ErrorLayoutBinding;
import org.selmedex.app.databinding.FragmentTagsBinding;
import org.selmedex.app.posts.feeds.uncachedFeeds.accountLists.AccountViewHolder;
import org.selmedex.app.posts.feeds.uncachedFeeds.search.HashTagViewHolder;

public final class SystemClock implements DrmSessionManager, Option$CacheKeyUpdater, IconicsLogger {
    public SystemClock() {
    }

    public SystemClock(int[] iArr, ValueAnimator valueAnimator) {
    }

    public static AccountViewHolder create(RecyclerView recyclerView) {
        // The row is inflated with attachToRoot false, so the RecyclerView can attach the view
        // itself when it lays out the holder.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.account_list_entry, recyclerView, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // view that is missing.
        int i = R.id.account_entry_acct;
        TextView textView = (TextView) BundleKt.findChildViewById(inflate, R.id.account_entry_acct);
        if (textView != null) {
            i = R.id.account_entry_avatar;
            ImageView imageView = (ImageView) BundleKt.findChildViewById(inflate, R.id.account_entry_avatar);
            if (imageView != null) {
                i = R.id.account_entry_username;
                TextView textView2 = (TextView) BundleKt.findChildViewById(inflate, R.id.account_entry_username);
                if (textView2 != null) {
                    // This is reached only when all three child views were found. The root is cast
                    // to ConstraintLayout, so the layout's root must be one.
                    return new AccountViewHolder(new ErrorLayoutBinding((ConstraintLayout) inflate, textView, imageView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Only Log.VERBOSE (2) and Log.DEBUG (3) return normally. Any other level, for example
     * Log.INFO (4), throws IllegalArgumentException.
     */
    public static void log(int i) {
        if (i == Log.VERBOSE || i == Log.DEBUG) {
            return;
        }
        throw new IllegalArgumentException(CaptureSession$State$EnumUnboxingLocalUtility.m("debug level ", i, " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
    }

    public final void setMaxElevation(OperationImpl operationImpl, float f) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) ((Drawable) operationImpl.mOperationState);
        boolean useCompatPadding = ((CardView) operationImpl.mOperationFuture).getUseCompatPadding();
        boolean preventCornerOverlap = operationImpl.getPreventCornerOverlap();
        // The bounds are rebuilt and the drawable redrawn only when the padding or one of the two
        // inset flags has changed. Repeated calls with the same values cost nothing.
        if (f != roundRectDrawable.mPadding || roundRectDrawable.mInsetForPadding != useCompatPadding || roundRectDrawable.mInsetForRadius != preventCornerOverlap) {
            roundRectDrawable.mPadding = f;
            roundRectDrawable.mInsetForPadding = useCompatPadding;
            roundRectDrawable.mInsetForRadius = preventCornerOverlap;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding, the card reserves no room for the shadow, so all four sides are
        // zeroed.
        if (!((CardView) operationImpl.mOperationFuture).getUseCompatPadding()) {
            operationImpl.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable roundRectDrawable2 = (RoundRectDrawable) ((Drawable) operationImpl.mOperationState);
        float f2 = roundRectDrawable2.mPadding;
        float f3 = roundRectDrawable2.mRadius;
        // The fractional shadow padding is rounded up so the integer padding fully covers it. For
        // example, 4.2 becomes 5. The horizontal value is used for left and right, and the
        // vertical value for top and bottom.
        int ceil = (int) Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(f2, f3, operationImpl.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(f2, f3, operationImpl.getPreventCornerOverlap()));
        operationImpl.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    /**
     * The body is empty, so calling this leaves the digest unchanged.
     */
    @Override // com.bumptech.glide.load.Option.CacheKeyUpdater
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    /**
     * Works like create, but only tag_name is required. A missing tag_name throws at once with its
     * resource name.
     */
    public static HashTagViewHolder create_2(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fragment_tags, recyclerView, false);
        TextView textView = (TextView) BundleKt.findChildViewById(inflate, R.id.tag_name);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tag_name)));
        }
        return new HashTagViewHolder(new FragmentTagsBinding(0, textView, (ConstraintLayout) inflate));
    }
}
