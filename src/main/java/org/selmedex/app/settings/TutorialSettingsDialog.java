/*
 * Shows a Material alert dialog that lists four tutorial topics, each rendered by
 * TutorialItemsAdapter in a simple list-item layout. Picking any entry dismisses the dialog, and
 * the cancel button's handler is empty, so only the button's default close happens.
 */
package org.selmedex.app.settings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;

import org.selmedex.app.R;

public final class TutorialSettingsDialog extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each Pair holds a string resource first and a drawable second; array order sets row
        // order.
        final Pair[] items = {
                new Pair(R.string.feeds_tutorial, R.drawable.ic_home_white_24dp),
                new Pair(R.string.create_tutorial, R.drawable.photo_camera),
                new Pair(R.string.dm_tutorial, R.drawable.message),
                new Pair(R.string.custom_tabs_tutorial, R.drawable.outline_bottom_navigation),
        };
        final TutorialItemsAdapter listAdapter = new TutorialItemsAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                items);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(getString(R.string.tutorial_choice));
        // The handler ignores which, so every row does the same thing.
        builder.setAdapter(listAdapter, (dialog, which) -> dismiss());
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> { });
        return builder.create();
    }
}
