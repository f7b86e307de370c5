/*
 * Binds the select_camera_dialog_item layout, one card of the camera picker, and exposes its four
 * image views, five text views and two plain views as public final fields. inflate creates the
 * root detached from any parent, optionally adds it, then calls bind. bind looks up all eleven
 * children in a fixed order and either returns a fully populated binding or throws, so a returned
 * instance never holds a null field.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jiasheng.lofi.R;

public final class SelectCameraDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the matching id in bind; the dialog's adapter
   * sets views with these same ids through its view holder.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvModel;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUse;

  /**
   * v1 and vMo are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View vMo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private SelectCameraDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivBottom,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivVip,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvInfo,
      @NonNull MaterialTextView tvModel, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUse, @NonNull View v1, @NonNull View vMo) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.v1 = v1;
    this.vMo = vMo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCameraDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCameraDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_camera_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCameraDialogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order and the first null breaks out, so only that id is named: if
    // both tv_date and v_mo are absent, the message cites tv_date.
    missingId: {
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
      if (ivBottom == null) {
        id = R.id.iv_bottom;
        break missingId;
      }
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.iv_vip);
      if (ivVip == null) {
        id = R.id.iv_vip;
        break missingId;
      }
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
      if (tvInfo == null) {
        id = R.id.tv_info;
        break missingId;
      }
      MaterialTextView tvModel = ViewBindings.findChildViewById(rootView, R.id.tv_model);
      if (tvModel == null) {
        id = R.id.tv_model;
        break missingId;
      }
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      MaterialTextView tvUse = ViewBindings.findChildViewById(rootView, R.id.tv_use);
      if (tvUse == null) {
        id = R.id.tv_use;
        break missingId;
      }
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v_1);
      if (v1 == null) {
        id = R.id.v_1;
        break missingId;
      }
      View vMo = ViewBindings.findChildViewById(rootView, R.id.v_mo);
      if (vMo == null) {
        id = R.id.v_mo;
        break missingId;
      }
      // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new SelectCameraDialogItemBinding((ConstraintLayout) rootView, ivBg, ivBottom, ivImage,
          ivVip, tvDate, tvInfo, tvModel, tvTitle, tvUse, v1, vMo);
    }
    // Reached only through a break, with id holding the resource id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
