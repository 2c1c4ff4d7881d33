/*
 * Gives typed access to the bathroom_view layout, whose root is a ScrollView holding one required
 * TextView. inflate builds the layout and hands its root to bind; bind finds bathroom_name among
 * the root's descendants and throws if it is absent, so bathroomName is never null in a built
 * instance.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class BathroomViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bathroomName;

  private BathroomViewBinding(@NonNull ScrollView rootView, @NonNull TextView bathroomName) {
    this.rootView = rootView;
    this.bathroomName = bathroomName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BathroomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BathroomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs; addView then attaches
    // it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bathroom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BathroomViewBinding bind(@NonNull View rootView) {
    int id = R.id.bathroom_name;
    TextView bathroomName = ViewBindings.findChildViewById(rootView, id);
    if (bathroomName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if bind is given a root that is not a ScrollView.
    return new BathroomViewBinding((ScrollView) rootView, bathroomName);
  }
}
