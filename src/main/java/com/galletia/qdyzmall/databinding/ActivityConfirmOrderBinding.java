/*
 * Wraps the activity_confirm_order tree in a handle that exposes the root plus twenty-four typed
 * children. inflate(inflater) delegates to the three-argument inflate with no parent. That method
 * inflates the layout, optionally attaches it, and passes the result to bind. bind looks up each
 * child by id in a fixed sequence and calls the private constructor only when all are found, so a
 * built instance never holds a null field. The first absent id ends the search with an exception
 * naming it.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and twenty-four children of activity_confirm_order.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is kept private while the children are
   * public final.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that was
   * checked for null, so callers can read them without null checks.
   */
  @NonNull
  public final ImageView imgOrderLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlOderInfoSingle;

  @NonNull
  public final Switch switchJF;

  @NonNull
  public final TextView tvAllXianjin;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneeTel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountAll;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJFAll;

  @NonNull
  public final TextView tvKYJF;

  @NonNull
  public final TextView tvKYJFJE;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSumJF;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXianjin;

  @NonNull
  public final TextView tvYunFei;

  /**
   * Only bind calls this constructor, passing the arguments in field order. Adding a child means
   * updating the field list, this parameter list, the lookup in bind and the call at its end
   * together.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderLogo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlOderInfoSingle,
      @NonNull Switch switchJF, @NonNull TextView tvAllXianjin, @NonNull TextView tvAmout,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvConsigneeTel, @NonNull TextView tvCount, @NonNull TextView tvCountAll,
      @NonNull TextView tvEmpty, @NonNull TextView tvJFAll, @NonNull TextView tvKYJF,
      @NonNull TextView tvKYJFJE, @NonNull TextView tvPay, @NonNull TextView tvSpecification,
      @NonNull TextView tvSumJF, @NonNull TextView tvSumPrice, @NonNull TextView tvSumTotal,
      @NonNull TextView tvTitle, @NonNull TextView tvXianjin, @NonNull TextView tvYunFei) {
    this.rootView = rootView;
    this.imgOrderLogo = imgOrderLogo;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.switchJF = switchJF;
    this.tvAllXianjin = tvAllXianjin;
    this.tvAmout = tvAmout;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvCount = tvCount;
    this.tvCountAll = tvCountAll;
    this.tvEmpty = tvEmpty;
    this.tvJFAll = tvJFAll;
    this.tvKYJF = tvKYJF;
    this.tvKYJFJE = tvKYJFJE;
    this.tvPay = tvPay;
    this.tvSpecification = tvSpecification;
    this.tvSumJF = tvSumJF;
    this.tvSumPrice = tvSumPrice;
    this.tvSumTotal = tvSumTotal;
    this.tvTitle = tvTitle;
    this.tvXianjin = tvXianjin;
    this.tvYunFei = tvYunFei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    // Passing attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // Each failed lookup breaks out to the throw below, and falling past the last check reaches
    // the return. The method therefore either returns a complete binding or throws.
    missingId: {
      id = R.id.imgOrderLogo;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different type.
      ImageView imgOrderLogo = (ImageView) rootView.findViewById(id);
      if (imgOrderLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlOderInfoSingle;
      RelativeLayout rlOderInfoSingle = (RelativeLayout) rootView.findViewById(id);
      if (rlOderInfoSingle == null) {
        break missingId;
      }

      id = R.id.switchJF;
      // The cast target is the platform android.widget.Switch, so a layout that puts another
      // switch class under this id fails here.
      Switch switchJF = (Switch) rootView.findViewById(id);
      if (switchJF == null) {
        break missingId;
      }

      id = R.id.tvAllXianjin;
      TextView tvAllXianjin = (TextView) rootView.findViewById(id);
      if (tvAllXianjin == null) {
        break missingId;
      }

      id = R.id.tvAmout;
      TextView tvAmout = (TextView) rootView.findViewById(id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tvConsigneeAddress;
      TextView tvConsigneeAddress = (TextView) rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tvConsigneeName;
      TextView tvConsigneeName = (TextView) rootView.findViewById(id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tvConsigneeTel;
      TextView tvConsigneeTel = (TextView) rootView.findViewById(id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountAll;
      TextView tvCountAll = (TextView) rootView.findViewById(id);
      if (tvCountAll == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvJFAll;
      TextView tvJFAll = (TextView) rootView.findViewById(id);
      if (tvJFAll == null) {
        break missingId;
      }

      id = R.id.tvKYJF;
      TextView tvKYJF = (TextView) rootView.findViewById(id);
      if (tvKYJF == null) {
        break missingId;
      }

      id = R.id.tvKYJFJE;
      TextView tvKYJFJE = (TextView) rootView.findViewById(id);
      if (tvKYJFJE == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = (TextView) rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvSumJF;
      TextView tvSumJF = (TextView) rootView.findViewById(id);
      if (tvSumJF == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      TextView tvSumPrice = (TextView) rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tvSumTotal;
      TextView tvSumTotal = (TextView) rootView.findViewById(id);
      if (tvSumTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXianjin;
      TextView tvXianjin = (TextView) rootView.findViewById(id);
      if (tvXianjin == null) {
        break missingId;
      }

      id = R.id.tvYunFei;
      TextView tvYunFei = (TextView) rootView.findViewById(id);
      if (tvYunFei == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. Casting the root to LinearLayout
      // throws ClassCastException if the layout's top element is another type.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, imgOrderLogo, recyclerView,
          rlAddress, rlOderInfoSingle, switchJF, tvAllXianjin, tvAmout, tvConsigneeAddress,
          tvConsigneeName, tvConsigneeTel, tvCount, tvCountAll, tvEmpty, tvJFAll, tvKYJF, tvKYJFJE,
          tvPay, tvSpecification, tvSumJF, tvSumPrice, tvSumTotal, tvTitle, tvXianjin, tvYunFei);
    }
    // The label and this String share the name missingId without clashing, because Java keeps
    // labels and variables apart. Example: if tvPay were absent, the first sixteen lookups
    // succeed, id holds R.id.tvPay at the break, and getResourceName turns it into the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned. Lookups after the missing one are never tried, so only
    // the first absent id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
