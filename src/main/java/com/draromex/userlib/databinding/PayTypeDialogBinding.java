/*
 * Holds typed references to the root and child views of the pay_type_dialog layout, so callers
 * read named fields instead of looking views up by ID. Either inflate the layout through inflate,
 * which hands the new tree to bind, or pass an existing tree straight to bind. bind finds every
 * child before it builds the object, so a returned binding never holds a null field; a missing
 * child ends in an exception instead.
 */
package com.draromex.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.userlib.R;

public final class PayTypeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final AppCompatImageView ivZfb;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvWx;

  @NonNull
  public final MaterialTextView tvZfb;

  /**
   * Typed as plain View, so a view of any class under v_1 satisfies the lookup.
   */
  @NonNull
  public final View v1;

  /**
   * Stores the references as given without checking them; bind is the only caller and passes only
   * views it has already found.
   */
  private PayTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivWx,
      @NonNull AppCompatImageView ivZfb, @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tv2, @NonNull AppCompatTextView tvCommit,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvWx, @NonNull MaterialTextView tvZfb, @NonNull View v1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because addView is called on
   * parent directly.
   */
  @NonNull
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while
    // returning the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pay_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's children and their subtrees, not the root itself;
      // its result is cast to the declared type, so a view under this ID of another class fails
      // with ClassCastException rather than a null.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      AppCompatImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      MaterialTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      MaterialTextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the tree's root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new PayTypeDialogBinding((ConstraintLayout) rootView, ivClose, ivWx, ivZfb, tv1, tv2,
          tvCommit, tvPrice, tvTitle, tvWx, tvZfb, v1);
    }
    // After a break, id still holds the ID that failed: if only iv_wx is absent, the block exits
    // at its check and getResourceName turns id into a name of the form package:id/iv_wx for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
