/*
 * Keeps direct references to the views of one account list row, a root ConstraintLayout, two
 * TextViews and an ImageView, so callers need no view lookups. Two constructors take the same
 * views in different parameter orders and store which one ran in classId, and getRoot returns
 * rootView in every case.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class AccountListItemBinding implements ViewBinding {
    // Records which constructor created this binding (0 or 1).
    public final int classId;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final TextView accountUsername;

    @NonNull
    public final ImageView imageView;

    /**
     * Takes accountUsername before imageView and sets classId to 0.
     */
    public AccountListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountName,
                                  @NonNull TextView accountUsername, @NonNull ImageView imageView) {
        this.classId = 0;
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountUsername = accountUsername;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both branches return rootView, so classId never changes what getRoot returns.
        switch (this.classId) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Java tells the two overloads apart by the TextView and ImageView types in positions three
     * and four; this one sets classId to 1.
     */
    public AccountListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountName,
                                  @NonNull ImageView imageView, @NonNull TextView accountUsername) {
        this.classId = 1;
        this.rootView = rootView;
        this.accountName = accountName;
        this.imageView = imageView;
        this.accountUsername = accountUsername;
    }

}
