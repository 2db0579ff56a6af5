/*
 * Holds direct references to the views of a theme-picking layout: four theme buttons, a
 * dynamic-colour switch and two ConstraintLayout containers. The constructor stores each argument
 * as given, and getRoot returns the root ConstraintLayout.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class ColorDialogBinding implements ViewBinding {
    public final ConstraintLayout chosenTheme;

    public final MaterialSwitch dynamicColorSwitch;

    /**
     * The four theme buttons are separate fields, not an array, so adding a fifth button means
     * adding a field and a constructor parameter.
     */
    public final ImageButton theme1;

    public final ImageButton theme2;

    public final ImageButton theme3;

    public final ImageButton theme4;

    /**
     * Distinct from rootView even though both are ConstraintLayouts; getRoot returns rootView
     * only.
     */
    public final ConstraintLayout themeChooser;

    public final ConstraintLayout rootView;

    /**
     * @param rootView The root view of this binding, for easy access.
     */
    public ColorDialogBinding(ConstraintLayout rootView, ConstraintLayout chosenTheme,
            MaterialSwitch dynamicColorSwitch, ImageButton theme1, ImageButton theme2,
            ImageButton theme3, ImageButton theme4, ConstraintLayout themeChooser) {
        this.rootView = rootView;
        this.chosenTheme = chosenTheme;
        this.dynamicColorSwitch = dynamicColorSwitch;
        this.theme1 = theme1;
        this.theme2 = theme2;
        this.theme3 = theme3;
        this.theme4 = theme4;
        this.themeChooser = themeChooser;
    }

    @Override
    public final View getRoot() {
        // Returns the stored root directly, with no type switch, because this binding serves a
        // single layout.
        return rootView;
    }

}
