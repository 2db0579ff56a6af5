package org.selmedex.app.settings;

import android.app.Dialog;

import androidx.appcompat.app.AlertController$AlertParams;
import androidx.appcompat.app.AlertController$CheckedItemAdapter;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;

import org.selmedex.app.R;
import org.selmedex.app.posts.PostActivity$$ExternalSyntheticLambda3;
import org.selmedex.app.profile.CollectionActivity$$ExternalSyntheticLambda0;

/**
 * Dialog listing four tutorials, each row built from a title string and an icon.
 */
public final class TutorialSettingsDialog extends DialogFragment {
    @Override
    public final Dialog onCreateDialog() {
        // Each Pair holds a string resource id first and a drawable id second. Rows appear in this
        // array order, positions 0 to 3.
        final Pair[] items = {
                new Pair(Integer.valueOf(R.string.feeds_tutorial), Integer.valueOf(R.drawable.ic_home_white_24dp)),
                new Pair(Integer.valueOf(R.string.create_tutorial), Integer.valueOf(R.drawable.photo_camera)),
                new Pair(Integer.valueOf(R.string.dm_tutorial), Integer.valueOf(R.drawable.message)),
                new Pair(Integer.valueOf(R.string.custom_tabs_tutorial), Integer.valueOf(R.drawable.outline_bottom_navigation)),
        };
        final AlertController$CheckedItemAdapter listAdapter = new AlertController$CheckedItemAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                items);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        String string = getString(R.string.tutorial_choice);
        ((AlertController$AlertParams) builder.P).mTitle = string;
        CollectionActivity$$ExternalSyntheticLambda0 onClickListener =
                new CollectionActivity$$ExternalSyntheticLambda0(4, this);
        AlertController$AlertParams params =
                (AlertController$AlertParams) builder.P;
        // The adapter and click listener go into the same params, so tapping a row calls the
        // listener with that row's position.
        params.mAdapter = listAdapter;
        params.mOnClickListener = onClickListener;
        PostActivity$$ExternalSyntheticLambda3 negativeButtonListener =
                new PostActivity$$ExternalSyntheticLambda3(9);
        // Only a cancel button is added. There is no positive button, so a choice is made by
        // tapping a row.
        builder.setNegativeButton(android.R.string.cancel, negativeButtonListener);
        return builder.create();
    }
}
