/*
 * Gives typed access to the seven views of the login layout: two text fields, two buttons, two
 * images and a title. A caller either inflates the layout through one of the inflate methods,
 * which hand the new root to bind, or passes an existing root to bind directly. bind checks each
 * id in a fixed order and builds the object only when all seven views are found. getRoot returns
 * the RelativeLayout that every lookup searched under.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView sfuLogo;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, after each view it receives has been confirmed non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailEditText,
      @NonNull Button loginButton, @NonNull ImageView logoImageView,
      @NonNull EditText passwordEditText, @NonNull ImageView sfuLogo, @NonNull Button signupButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.sfuLogo = sfuLogo;
    this.signupButton = signupButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that this call returns its root rather than the parent.
    // The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand here, so attachToParent true only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // Ids are checked from emailEditText to titleTextView. If the email field and the title were
    // both absent, the loop would stop at the email field and report only that one.
    missingId: {
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.sfuLogo;
      ImageView sfuLogo = ViewBindings.findChildViewById(rootView, id);
      if (sfuLogo == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The login layout's root must be a RelativeLayout, otherwise this cast throws
      // ClassCastException once all the lookups have passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, emailEditText, loginButton,
          logoImageView, passwordEditText, sfuLogo, signupButton, titleTextView);
    }
    // getResourceName gives the id's full name for the message, so a failure can be traced to the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
