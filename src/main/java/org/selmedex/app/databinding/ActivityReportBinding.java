/*
 * Lets one binding class serve three layouts. Each constructor stamps classId with 0, 1 or 2, and
 * the shared fields are widened to View so that each layout's widget types fit. Because the same
 * field holds unrelated types across layouts, callers must branch on classId before casting.
 * getRoot uses classId to choose between rootView and reportSuccess as the real root.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds three merged bindings; {@link #classId} tells which layout the fields belong to.
 */
public final class ActivityReportBinding implements ViewBinding {
    /**
     * Final and set only by the constructors, so it reliably tells which constructor built the
     * object.
     */
    public final int classId;

    public final View reportButton;

    public final View reportProgressBar;

    public final ConstraintLayout reportSuccess;

    public final View reportSuccessText;

    public final View reportTargetTextview;

    public final View textInputLayout;

    public final View topBar;

    /**
     * Widened to View because it holds a CoordinatorLayout, an ImageButton or a Barrier, depending
     * on classId.
     */
    public final View rootView;

    /**
     * Builds the classId 2 variant. rootView is a Barrier and three fields hold Sliders, so names
     * say nothing about the types here.
     */
    public ActivityReportBinding(ConstraintLayout reportSuccess, Barrier rootView, TextView reportSuccessText,
            TextView reportTargetTextview, TextView reportButton, Slider reportProgressBar, Slider textInputLayout,
            Slider topBar) {
        this.classId = 2;
        this.reportSuccess = reportSuccess;
        this.rootView = rootView;
        this.reportSuccessText = reportSuccessText;
        this.reportTargetTextview = reportTargetTextview;
        this.reportButton = reportButton;
        this.reportProgressBar = reportProgressBar;
        this.textInputLayout = textInputLayout;
        this.topBar = topBar;
    }

    /**
     * Builds the classId 1 variant. Here topBar is a PreviewView and reportButton a
     * ConstraintLayout.
     */
    public ActivityReportBinding(ConstraintLayout reportSuccess, ImageButton rootView, ConstraintLayout reportButton,
            MaterialCardView reportProgressBar, ImageButton reportSuccessText, ImageView reportTargetTextview,
            ImageButton textInputLayout, PreviewView topBar) {
        this.classId = 1;
        this.reportSuccess = reportSuccess;
        this.rootView = rootView;
        this.reportButton = reportButton;
        this.reportProgressBar = reportProgressBar;
        this.reportSuccessText = reportSuccessText;
        this.reportTargetTextview = reportTargetTextview;
        this.textInputLayout = textInputLayout;
        this.topBar = topBar;
    }

    /**
     * @param rootView The root view of this binding, for easy access.
     */
    public ActivityReportBinding(CoordinatorLayout rootView, Button reportButton,
            ProgressBar reportProgressBar, ConstraintLayout reportSuccess,
            TextView reportSuccessText, TextView reportTargetTextview,
            TextInputLayout textInputLayout, MaterialToolbar topBar) {
        // Builds the classId 0 variant, where each field holds the widget its name suggests.
        this.classId = 0;
        this.rootView = rootView;
        this.reportButton = reportButton;
        this.reportProgressBar = reportProgressBar;
        this.reportSuccess = reportSuccess;
        this.reportSuccessText = reportSuccessText;
        this.reportTargetTextview = reportTargetTextview;
        this.textInputLayout = textInputLayout;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        // Only classId 0 uses rootView as the root. For example, an object from the Barrier
        // constructor has classId 2, falls to default, and returns the ConstraintLayout it
        // received first.
        switch (classId) {
            case 0:
                // The cast is safe because only the CoordinatorLayout constructor sets classId 0.
                return (CoordinatorLayout) rootView;
            default:
                return reportSuccess;
        }
    }

}
