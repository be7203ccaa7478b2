/*
 * Wraps activity_payment_order, exposing its LinearLayout root and five typed children. Both
 * inflate overloads end in bind, which looks up btnPay, imgBack, tvAmount, tvOrderId and tvTime in
 * that order and builds the binding only when all five exist.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and five children of activity_payment_order.
 */
public final class ActivityPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument was checked for null.
   */
  private ActivityPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imgBack, @NonNull TextView tvAmount, @NonNull TextView tvOrderId,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgBack = imgBack;
    this.tvAmount = tvAmount;
    this.tvOrderId = tvOrderId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by hand so that bind
    // always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOrderBinding bind(@NonNull View rootView) {
    int id;
    // The breaks in this labeled block skip the return and land on the throw, with id still set to
    // the lookup that returned null.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = (Button) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityPaymentOrderBinding((LinearLayout) rootView, btnPay, imgBack, tvAmount,
          tvOrderId, tvTime);
    }
    // Example: a layout lacking tvOrderId passes three lookups and breaks on the fourth with id
    // equal to R.id.tvOrderId, and the message names that resource. tvTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
