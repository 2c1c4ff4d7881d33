/*
 * Gives typed access to the fragment_edit_profile layout: a RelativeLayout root, a LinearLayout
 * section and three TextViews. inflate builds the layout and passes its root to bind, which looks
 * up the four required children in a fixed order and throws on the first missing one, so all
 * fields are non-null in any instance. Instances hold the views as final fields and expose the
 * root through getRoot.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonsSection is bound as its own field, while the three TextViews are looked up from the
   * root directly, so each is found wherever it sits among the root's descendants.
   */
  @NonNull
  public final LinearLayout buttonsSection;

  @NonNull
  public final TextView changePictureButton;

  @NonNull
  public final TextView changeUsernameButton;

  @NonNull
  public final TextView editBioButton;

  private FragmentEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsSection, @NonNull TextView changePictureButton,
      @NonNull TextView changeUsernameButton, @NonNull TextView editBioButton) {
    this.rootView = rootView;
    this.buttonsSection = buttonsSection;
    this.changePictureButton = changePictureButton;
    this.changeUsernameButton = changeUsernameButton;
    this.editBioButton = editBioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters to the root
    // while keeping the returned view the root itself.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order only decides what is reported: if buttons_section is absent, no TextView is
    // searched and buttons_section is named even if others are missing too.
    missingId: {
      id = R.id.buttons_section;
      LinearLayout buttonsSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSection == null) {
        break missingId;
      }

      id = R.id.change_picture_button;
      TextView changePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (changePictureButton == null) {
        break missingId;
      }

      id = R.id.change_username_button;
      TextView changeUsernameButton = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameButton == null) {
        break missingId;
      }

      id = R.id.edit_bio_button;
      TextView editBioButton = ViewBindings.findChildViewById(rootView, id);
      if (editBioButton == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((RelativeLayout) rootView, buttonsSection,
          changePictureButton, changeUsernameButton, editBioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
