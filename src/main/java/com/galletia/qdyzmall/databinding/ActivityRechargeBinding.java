/*
 * Exposes the fourteen required views of the activity_recharge layout under a LinearLayout root.
 * They are one Button, two EditTexts, an ImageView, a RoundedImageView from the roundedimageview
 * library, a SwipeRefreshLayout, a TemplateTitle and seven TextViews. inflate creates the tree and
 * calls bind, which looks up each child in a fixed order. bind then either builds the instance
 * through the private constructor or throws for the first missing ID. The fields are final, so a
 * new view tree needs a new binding.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.qdyzmall.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRechargeSumb;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView imgEWM;

  /**
   * A RoundedImageView rather than a plain ImageView, so the layout must use that library class
   * under imgLog.
   */
  @NonNull
  public final RoundedImageView imgLog;

  /**
   * The SwipeRefreshLayout is a child here, not the root; the root is the LinearLayout above.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyBank;

  @NonNull
  public final TextView tvCopyKHR;

  @NonNull
  public final TextView tvCopyKHZH;

  @NonNull
  public final TextView tvCopyYHMC;

  @NonNull
  public final TextView tvEWM;

  @NonNull
  public final TextView tvKHR;

  @NonNull
  public final TextView tvKHZH;

  @NonNull
  public final TextView tvYHMC;

  /**
   * Parameter order matches both the field order and the argument order in bind, so changing one
   * requires changing the other.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRechargeSumb,
      @NonNull EditText edtBZ, @NonNull EditText edtNumber, @NonNull ImageView imgEWM,
      @NonNull RoundedImageView imgLog, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleMyBank, @NonNull TextView tvCopyKHR, @NonNull TextView tvCopyKHZH,
      @NonNull TextView tvCopyYHMC, @NonNull TextView tvEWM, @NonNull TextView tvKHR,
      @NonNull TextView tvKHZH, @NonNull TextView tvYHMC) {
    this.rootView = rootView;
    this.btnRechargeSumb = btnRechargeSumb;
    this.edtBZ = edtBZ;
    this.edtNumber = edtNumber;
    this.imgEWM = imgEWM;
    this.imgLog = imgLog;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyBank = titleMyBank;
    this.tvCopyKHR = tvCopyKHR;
    this.tvCopyKHZH = tvCopyKHZH;
    this.tvCopyYHMC = tvCopyYHMC;
    this.tvEWM = tvEWM;
    this.tvKHR = tvKHR;
    this.tvKHZH = tvKHZH;
    this.tvYHMC = tvYHMC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means nothing is attached, and the root's layout params are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is added to parent below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break out of this block leaves id naming the
    // first missing view. Views after it are never searched.
    missingId: {
      id = R.id.btnRechargeSumb;
      Button btnRechargeSumb = (Button) rootView.findViewById(id);
      if (btnRechargeSumb == null) {
        break missingId;
      }

      id = R.id.edtBZ;
      EditText edtBZ = (EditText) rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = (EditText) rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.imgEWM;
      ImageView imgEWM = (ImageView) rootView.findViewById(id);
      if (imgEWM == null) {
        break missingId;
      }

      id = R.id.imgLog;
      // Cast to RoundedImageView; a plain ImageView under this ID would throw ClassCastException.
      RoundedImageView imgLog = (RoundedImageView) rootView.findViewById(id);
      if (imgLog == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMyBank;
      TemplateTitle titleMyBank = (TemplateTitle) rootView.findViewById(id);
      if (titleMyBank == null) {
        break missingId;
      }

      id = R.id.tvCopyKHR;
      TextView tvCopyKHR = (TextView) rootView.findViewById(id);
      if (tvCopyKHR == null) {
        break missingId;
      }

      id = R.id.tvCopyKHZH;
      TextView tvCopyKHZH = (TextView) rootView.findViewById(id);
      if (tvCopyKHZH == null) {
        break missingId;
      }

      id = R.id.tvCopyYHMC;
      TextView tvCopyYHMC = (TextView) rootView.findViewById(id);
      if (tvCopyYHMC == null) {
        break missingId;
      }

      id = R.id.tvEWM;
      TextView tvEWM = (TextView) rootView.findViewById(id);
      if (tvEWM == null) {
        break missingId;
      }

      id = R.id.tvKHR;
      TextView tvKHR = (TextView) rootView.findViewById(id);
      if (tvKHR == null) {
        break missingId;
      }

      id = R.id.tvKHZH;
      TextView tvKHZH = (TextView) rootView.findViewById(id);
      if (tvKHZH == null) {
        break missingId;
      }

      id = R.id.tvYHMC;
      TextView tvYHMC = (TextView) rootView.findViewById(id);
      if (tvYHMC == null) {
        break missingId;
      }

      // All fourteen references are non-null here, and the root itself is cast to LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnRechargeSumb, edtBZ,
          edtNumber, imgEWM, imgLog, swipeRefreshLayout, titleMyBank, tvCopyKHR, tvCopyKHZH,
          tvCopyYHMC, tvEWM, tvKHR, tvKHZH, tvYHMC);
    }
    // For instance, a missing tvYHMC is the last lookup, reached after thirteen successful ones.
    // It yields a message ending in its resource name, package:id/tvYHMC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
