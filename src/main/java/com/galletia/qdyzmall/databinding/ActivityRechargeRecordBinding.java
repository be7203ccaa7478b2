/*
 * Binds the activity_recharge_record layout, a RelativeLayout root with four required children.
 * They are a TextView, a VerticalRecyclerView from the xpopup library, a SwipeRefreshLayout and a
 * TemplateTitle. inflate feeds its tree to bind, which looks each child up by ID and throws
 * NullPointerException naming the first one absent. Otherwise bind returns a binding holding final
 * references to all five views.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.qdyzmall.R;

public final class ActivityRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Typed as the xpopup VerticalRecyclerView, so bind's cast needs that class or a subclass in the
   * layout.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleWithdrawRecord;

  private ActivityRechargeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleWithdrawRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleWithdrawRecord = titleWithdrawRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. Attachment, when requested, goes through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emptyView, recyclerView, swipeRefreshLayout, titleWithdrawRecord.
    // id is set before each one, so it names whichever view is missing first.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleWithdrawRecord;
      TemplateTitle titleWithdrawRecord = (TemplateTitle) rootView.findViewById(id);
      if (titleWithdrawRecord == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRechargeRecordBinding((RelativeLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout, titleWithdrawRecord);
    }
    // For example, if only recyclerView is absent, emptyView is found and the block breaks at the
    // second lookup. The message then names package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
