/*
 * Lets one binding class serve two different layouts. Each constructor records which layout it was
 * built for in classId: 0 or 1. The shared fields are typed as plain View or ViewGroup so that
 * either layout's widgets fit. getRoot reads classId to pick which stored field is the real root,
 * so callers must check classId before casting any field to a concrete widget type.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds two merged bindings; {@link #classId} tells which layout the fields belong to.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Final and set only by the constructors, so it never changes after construction and always
     * matches the kinds of views stored.
     */
    public final int classId;

    public final ConstraintLayout rootView;

    public final View connectInstanceButton;

    /**
     * Widened to View because the layout 0 constructor passes a TextInputEditText here and the
     * layout 1 constructor passes an ImageView.
     */
    public final View editText;

    public final ViewGroup loginActivityConnectionRequired;

    public final View loginActivityConnectionRequiredButton;

    public final View loginActivityInstanceInputLayout;

    public final View progressLayout;

    public final TextView whatsAnInstanceTextView;

    /**
     * Builds the classId 1 variant. The argument order differs from the other constructor, and
     * several fields receive views whose types do not match their names, such as an ImageView for
     * progressLayout.
     */
    public ActivityLoginBinding(MaskableFrameLayout connectInstanceButton, ConstraintLayout rootView,
            MaskableFrameLayout loginActivityConnectionRequiredButton, ImageView editText,
            ConstraintLayout loginActivityConnectionRequired, ImageView progressLayout,
            TextView whatsAnInstanceTextView, TextView loginActivityInstanceInputLayout) {
        this.classId = 1;
        this.connectInstanceButton = connectInstanceButton;
        this.rootView = rootView;
        this.loginActivityConnectionRequiredButton = loginActivityConnectionRequiredButton;
        this.editText = editText;
        this.loginActivityConnectionRequired = loginActivityConnectionRequired;
        this.progressLayout = progressLayout;
        this.whatsAnInstanceTextView = whatsAnInstanceTextView;
        this.loginActivityInstanceInputLayout = loginActivityInstanceInputLayout;
    }

    /**
     * @param rootView The root view of this binding, for easy access.
     */
    public ActivityLoginBinding(ConstraintLayout rootView, Button connectInstanceButton,
            TextInputEditText editText, LinearLayout loginActivityConnectionRequired,
            Button loginActivityConnectionRequiredButton,
            TextInputLayout loginActivityInstanceInputLayout, LinearLayout progressLayout,
            TextView whatsAnInstanceTextView) {
        // Builds the classId 0 variant, where each field holds the widget type its name suggests.
        this.classId = 0;
        this.rootView = rootView;
        this.connectInstanceButton = connectInstanceButton;
        this.editText = editText;
        this.loginActivityConnectionRequired = loginActivityConnectionRequired;
        this.loginActivityConnectionRequiredButton = loginActivityConnectionRequiredButton;
        this.loginActivityInstanceInputLayout = loginActivityInstanceInputLayout;
        this.progressLayout = progressLayout;
        this.whatsAnInstanceTextView = whatsAnInstanceTextView;
    }

    @Override
    public final View getRoot() {
        // With classId 0 the root is rootView. With classId 1 it is the first constructor
        // argument, and rootView holds a ConstraintLayout inside it.
        switch (classId) {
            case 0:
                return rootView;
            default:
                // The cast cannot fail, because only the first constructor sets classId 1 and it
                // takes a MaskableFrameLayout for this field.
                return (MaskableFrameLayout) connectInstanceButton;
        }
    }

}
