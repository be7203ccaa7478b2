/*
 * Binds the activity_promotion_center layout. inflate produces the tree, and bind resolves seven
 * required children by ID. The private constructor then stores them with the root in final public
 * fields. A view tree inflated elsewhere can be passed to bind directly.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

public final class ActivityPromotionCenterBinding implements ViewBinding {
  /**
   * Private, so the root is reached only via getRoot, which returns the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvYQMTop;

  @NonNull
  public final View vv1;

  private ActivityPromotionCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgQRCode, @NonNull RelativeLayout rlTop, @NonNull TextView title,
      @NonNull LinearLayout titleBack, @NonNull TextView tvMyCode, @NonNull TextView tvYQMTop,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.rlTop = rlTop;
    this.title = title;
    this.titleBack = titleBack;
    this.tvMyCode = tvMyCode;
    this.tvYQMTop = tvYQMTop;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attaching is asked for, it happens through
    // addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_promotion_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out of the block with id still naming that
    // view, and later views are not searched.
    missingId: {
      id = R.id.imgQRCode;
      ImageView imgQRCode = (ImageView) rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout ID title_back maps to the camel-case field titleBack.
      id = R.id.title_back;
      LinearLayout titleBack = (LinearLayout) rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvMyCode;
      TextView tvMyCode = (TextView) rootView.findViewById(id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tvYQMTop;
      TextView tvYQMTop = (TextView) rootView.findViewById(id);
      if (tvYQMTop == null) {
        break missingId;
      }

      id = R.id.vv1;
      // Not cast, so any View under vv1 is accepted.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPromotionCenterBinding((RelativeLayout) rootView, imgQRCode, rlTop, title,
          titleBack, tvMyCode, tvYQMTop, vv1);
    }
    // For example, if rlTop is missing, the message ends with its resource name, package:id/rlTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
