/*
 * Keeps the LinearLayout root of activity_change_password_type and its two RelativeLayout children
 * rlDLMM and rlZFMM. inflate creates the view tree and bind fills the fields, throwing if either
 * id is absent.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and two children of activity_change_password_type.
 */
public final class ActivityChangePasswordTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDLMM;

  @NonNull
  public final RelativeLayout rlZFMM;

  private ActivityChangePasswordTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDLMM, @NonNull RelativeLayout rlZFMM) {
    this.rootView = rootView;
    this.rlDLMM = rlDLMM;
    this.rlZFMM = rlZFMM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here whatever attachToParent is; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_change_password_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordTypeBinding bind(@NonNull View rootView) {
    int id;
    // If rlDLMM is missing the block exits before rlZFMM is looked up, so the message names
    // rlDLMM.
    missingId: {
      id = R.id.rlDLMM;
      RelativeLayout rlDLMM = (RelativeLayout) rootView.findViewById(id);
      if (rlDLMM == null) {
        break missingId;
      }

      id = R.id.rlZFMM;
      RelativeLayout rlZFMM = (RelativeLayout) rootView.findViewById(id);
      if (rlZFMM == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new ActivityChangePasswordTypeBinding((LinearLayout) rootView, rlDLMM, rlZFMM);
    }
    // Only reached through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
