/*
 * Shows four collage thumbnails; tapping one navigates to the matching image-chooser action with a
 * bundle whose collageActionIdentifier is 1 to 4. onCreateView inflates the layout and looks up
 * each ImageView in order. Only when all four are found does it build the binding and attach the
 * click listeners. The first missing view aborts with a NullPointerException that names its
 * resource.
 */
package org.selmedex.media_editor.photoEdit.ui.main.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import org.selmedex.app.R;

import org.selmedex.media_editor.photoEdit.databinding.FragmentCollageBinding;

public final class CollageFragment extends Fragment {

    public FragmentCollageBinding binding;

    /**
     * Only resolves the Kotlin class for MainViewModel; this fragment does not keep the returned
     * value.
     */
    public CollageFragment() {
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)  {
        int layoutResID = R.layout.fragment_collage;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(layoutResID, container, false);

        // Holds the id being looked up, so a missing view can be named in the error
        int id = R.id.collage1;
        // The nested checks stop at the first null lookup and leave id on that view; for example,
        // if collage3 is missing, id is still R.id.collage3 when the exception is built.
        ImageView collage1 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (collage1 != null) {
            id = R.id.collage2;
            ImageView collage2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (collage2 != null) {
                id = R.id.collage3;
                ImageView collage3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (collage3 != null) {
                    id = R.id.collage4;
                    ImageView collage4 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (collage4 != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root throws ClassCastException here.
                        this.binding = new FragmentCollageBinding((ConstraintLayout) view, collage1, collage2, collage3, collage4);
                        // collage1 uses the local reference, while the other three are read back
                        // through binding, which holds the same views.
                        collage1.setOnClickListener((clickedView) -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("collageActionIdentifier", 1);
                            int destID = R.id.action_ChooseCollageFragment_to_ChooseImagesFragment1;
                            // The nav controller is looked up at click time from this fragment, so
                            // it must still sit inside a NavHostFragment when tapped.
                            NavHostFragment.findNavController(this).navigate(destID, bundle);
                        });
                        { ImageView secondCollage = this.binding.collage2;
                            secondCollage.setOnClickListener((clickedView) -> {
                                Bundle bundle = new Bundle();
                                // For example, tapping collage2 stores 2 under
                                // collageActionIdentifier and follows
                                // action_ChooseCollageFragment_to_ChooseImagesFragment2.
                                bundle.putInt("collageActionIdentifier", 2);
                                int destID = R.id.action_ChooseCollageFragment_to_ChooseImagesFragment2;
                                NavHostFragment.findNavController(this).navigate(destID, bundle);
                            });
                        }

                        { ImageView thirdCollage = this.binding.collage3;
                            thirdCollage.setOnClickListener((clickedView) -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("collageActionIdentifier", 3);
                                int destID = R.id.action_ChooseCollageFragment_to_ChooseImagesFragment3;
                                NavHostFragment.findNavController(this).navigate(destID, bundle);
                            });
                        }

                        { ImageView fourthCollage = this.binding.collage4;
                            fourthCollage.setOnClickListener((clickedView) -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("collageActionIdentifier", 4);
                                int destID = R.id.action_ChooseCollageFragment_to_ChooseImagesFragment4;
                                NavHostFragment.findNavController(this).navigate(destID, bundle);
                            });
                        }

                        // rootView is the inflated layout itself, now with its listeners attached.
                        return this.binding.rootView;
                    }
                }
            }
        }

        // getResourceName yields the full package:type/entry name of the id that failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
