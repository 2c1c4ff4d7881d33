/*
 * Gives typed access to the views of the web report layout: a back button, two text views, a
 * WebView and the root. The inflate methods create the layout and hand its root to bind. bind
 * finds each child by id in turn and throws with the first missing id's name, so a built instance
 * always has every field set. getRoot and the main field both return the same RelativeLayout.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class ActivityWebReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView custodial;

  @NonNull
  public final TextView department;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final WebView webview;

  private ActivityWebReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView custodial, @NonNull TextView department,
      @NonNull RelativeLayout main, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.custodial = custodial;
    this.department = department;
    this.main = main;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind requires, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_web_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebReportBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.custodial;
      TextView custodial = ViewBindings.findChildViewById(rootView, id);
      if (custodial == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it never breaks out of the block. A
      // root that is not a RelativeLayout throws ClassCastException here, before webview is
      // checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Only reached when back_button, custodial, department and webview were all found, in that
      // order.
      return new ActivityWebReportBinding((RelativeLayout) rootView, backButton, custodial,
          department, main, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
