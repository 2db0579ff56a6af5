/*
 * Holds direct references to the views of a post screen layout. It also keeps a nested
 * PostFragmentBinding object in place of a plain view, so callers reach that included layout's
 * views through it. The constructor stores each argument as given, and getRoot returns the outer
 * CoordinatorLayout.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPostBinding implements ViewBinding {
    public final ConstraintLayout commentIn;

    public final EditText editComment;

    /**
     * A binding object, not a View; reach its views through its own fields.
     */
    public final PostFragmentBinding postFragmentSingle;

    /**
     * A second CoordinatorLayout, separate from rootView; getRoot never returns it.
     */
    public final CoordinatorLayout scrollview;

    public final Button submitComment;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final MaterialToolbar topBar;

    public final CoordinatorLayout rootView;

    /**
     * @param rootView The root view of this binding, for easy access.
     */
    public ActivityPostBinding(CoordinatorLayout rootView, ConstraintLayout commentIn,
            EditText editComment, PostFragmentBinding postFragmentSingle,
            CoordinatorLayout scrollview, Button submitComment, SwipeRefreshLayout swipeRefreshLayout,
            MaterialToolbar topBar) {
        this.rootView = rootView;
        this.commentIn = commentIn;
        this.editComment = editComment;
        this.postFragmentSingle = postFragmentSingle;
        this.scrollview = scrollview;
        this.submitComment = submitComment;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        // Always the first constructor argument, never scrollview, even though both are
        // CoordinatorLayouts.
        return rootView;
    }

}
