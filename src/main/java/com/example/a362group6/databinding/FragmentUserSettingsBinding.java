/*
 * Binds the three required views of the fragment_user_settings layout, a SwitchCompat, a TextView
 * and a LinearLayout, to final fields. inflate builds the layout and passes its root to bind. bind
 * looks up each view by id and throws a NullPointerException naming the first one it cannot find.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class FragmentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SwitchCompat, so callers can read or set its checked state directly through this field.
   */
  @NonNull
  public final SwitchCompat themeToggle;

  @NonNull
  public final TextView themeToggleLabel;

  @NonNull
  public final LinearLayout themeToggleSection;

  private FragmentUserSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat themeToggle, @NonNull TextView themeToggleLabel,
      @NonNull LinearLayout themeToggleSection) {
    this.rootView = rootView;
    this.themeToggle = themeToggle;
    this.themeToggleLabel = themeToggleLabel;
    this.themeToggleSection = themeToggleSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. Attachment
    // to parent, when requested, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with both theme_toggle and theme_toggle_section absent, the
      // message names theme_toggle.
      id = R.id.theme_toggle;
      SwitchCompat themeToggle = ViewBindings.findChildViewById(rootView, id);
      if (themeToggle == null) {
        break missingId;
      }

      id = R.id.theme_toggle_label;
      TextView themeToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeToggleLabel == null) {
        break missingId;
      }

      id = R.id.theme_toggle_section;
      LinearLayout themeToggleSection = ViewBindings.findChildViewById(rootView, id);
      if (themeToggleSection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentUserSettingsBinding((RelativeLayout) rootView, themeToggle,
          themeToggleLabel, themeToggleSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
