/*
 * Holds direct references to the views of one screen layout, so callers can reach each view
 * without looking it up. The constructor stores each view it is given, with no checks. getRoot
 * hands back the CoordinatorLayout that was passed first.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEditProfileBinding implements ViewBinding {
    public final TextInputEditText bioEditText;

    public final ImageView done;

    public final Button editButton;

    public final ImageView error;

    public final TextInputEditText nameEditText;

    public final MaterialSwitch privateSwitch;

    public final ImageView profilePic;

    public final MaterialCardView progressCard;

    public final TextView progressText;

    public final ProgressBar savingProgressBar;

    public final MaterialToolbar topBar;

    /**
     * Final and set once, so getRoot returns the same view for the life of the binding.
     */
    public final CoordinatorLayout rootView;

    /**
     * @param rootView The root view of this binding, for easy access.
     */
    public ActivityEditProfileBinding(CoordinatorLayout rootView, TextInputEditText bioEditText,
            ImageView done, Button editButton, ImageView error, TextInputEditText nameEditText,
            MaterialSwitch privateSwitch, ImageView profilePic, MaterialCardView progressCard,
            TextView progressText, ProgressBar savingProgressBar, MaterialToolbar topBar) {
        // Arguments are stored as given: a null argument stays null and only fails when a caller
        // uses that field.
        this.rootView = rootView;
        this.bioEditText = bioEditText;
        this.done = done;
        this.editButton = editButton;
        this.error = error;
        this.nameEditText = nameEditText;
        this.privateSwitch = privateSwitch;
        this.profilePic = profilePic;
        this.progressCard = progressCard;
        this.progressText = progressText;
        this.savingProgressBar = savingProgressBar;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        // Returns the stored CoordinatorLayout without a cast, because the field already has the
        // concrete type.
        return rootView;
    }

}
