/*
 * Lets one binding class serve several layouts, told apart by classId. One constructor takes
 * classId from the caller along with generic ViewGroup views. The other fixes classId at 0 with
 * concrete card and text widgets. getRoot casts rootView to the type that classId implies, so the
 * root passed in must match that id.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds several merged bindings; {@link #classId} tells which layout the fields belong to.
 */
public final class CommentBinding implements ViewBinding {
    public final int classId;

    public final ViewGroup rootView;

    /**
     * Typed as Object because the generic constructor accepts any value here; check classId before
     * casting.
     */
    public final Object comment;

    public final View commentText;

    public final View postDomain;

    public final View profilePic;

    public final View replies;

    public final View user;

    /**
     * classId is taken as given. getRoot then needs rootView to be a MaterialCardView for 0, a
     * DrawerLayout for 1, and a CoordinatorLayout for any other value, or it throws
     * ClassCastException. Note that replies comes before user and profilePic in this argument
     * order.
     */
    public CommentBinding(ViewGroup rootView, Object comment, ViewGroup commentText, ViewGroup postDomain,
            View replies, ViewGroup user, ViewGroup profilePic, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.comment = comment;
        this.commentText = commentText;
        this.postDomain = postDomain;
        this.replies = replies;
        this.user = user;
        this.profilePic = profilePic;
    }

    /**
     * @param rootView The root view of this binding, for easy access.
     */
    public CommentBinding(MaterialCardView rootView, MaterialCardView comment, TextView commentText,
            TextView postDomain, ImageView profilePic, TextView replies, TextView user) {
        // Takes profilePic before replies and user, unlike the other constructor, so match
        // arguments by name, not by position.
        this.classId = 0;
        this.rootView = rootView;
        this.comment = comment;
        this.commentText = commentText;
        this.postDomain = postDomain;
        this.profilePic = profilePic;
        this.replies = replies;
        this.user = user;
    }

    @Override
    public final View getRoot() {
        // For example, a binding built with classId 5 goes to default and casts rootView to
        // CoordinatorLayout.
        switch (classId) {
            case 0:
                return (MaterialCardView) rootView;
            case 1:
                return (DrawerLayout) rootView;
            default:
                return (CoordinatorLayout) rootView;
        }
    }
}
