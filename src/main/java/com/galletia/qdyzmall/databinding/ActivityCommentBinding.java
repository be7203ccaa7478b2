/*
 * Wraps an inflated activity_comment tree in a typed handle: both inflate overloads end in bind,
 * which casts the given root to LinearLayout and stores it for getRoot.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

import java.util.Objects;

/**
 * The activity_comment layout exposes no id'd children, so this binding only holds the root.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the right view. A non-null parent still supplies
    // layout params. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A null rootView is rejected just above with the message "rootView". A root of any other type
    // throws ClassCastException here.
    return new ActivityCommentBinding((LinearLayout) rootView);
  }
}
