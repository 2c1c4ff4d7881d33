/*
 * Gives typed access to the dialog_profile_picture layout, a FrameLayout root with one required
 * ImageView. inflate builds the layout unattached, optionally adds it to parent, then passes the
 * root to bind, which looks up full_profile_picture and throws if it is not found.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class DialogProfilePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fullProfilePicture;

  private DialogProfilePictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullProfilePicture) {
    this.rootView = rootView;
    this.fullProfilePicture = fullProfilePicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile_picture, parent, false);
    // Attaching is done here rather than by the inflater so that bind receives the layout's root
    // and not parent; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfilePictureBinding bind(@NonNull View rootView) {
    int id = R.id.full_profile_picture;
    ImageView fullProfilePicture = ViewBindings.findChildViewById(rootView, id);
    if (fullProfilePicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting to FrameLayout assumes bind is given this layout's root; any other root type throws
    // ClassCastException.
    return new DialogProfilePictureBinding((FrameLayout) rootView, fullProfilePicture);
  }
}
