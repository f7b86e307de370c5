/*
 * Gathers typed references to the sixteen children of setting_activity, among them a toolbar, two
 * SwitchCompat toggles, several text rows and a banner container. inflate builds the hierarchy and
 * hands it to bind; bind may also be called on a view inflated elsewhere. bind resolves ids one
 * after another in the declared order, and the binding exists only when every lookup succeeds, so
 * no field is ever null on a returned instance.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jiasheng.lofi.R;

/**
 * Typed references to the views of R.layout.setting_activity; every field is set once bind() returns.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final LinearLayout vipExpireLayout;

  @NonNull
  public final TextView vipExpireText;

  @NonNull
  public final TextView watermarkLayout;

  @NonNull
  public final TextView timeLayout;

  @NonNull
  public final SwitchCompat switchOptionA;

  @NonNull
  public final SwitchCompat switchOptionB;

  @NonNull
  public final TextView shareLayout;

  @NonNull
  public final TextView feedbackLayout;

  @NonNull
  public final TextView contractLayout;

  @NonNull
  public final TextView aboutLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Private, so the only way to get an instance is through bind, which has already found each
   * argument.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout accountLayout,
      @NonNull ImageView avatarImage,
      @NonNull TextView nicknameText,
      @NonNull ImageView vipImage,
      @NonNull LinearLayout vipExpireLayout,
      @NonNull TextView vipExpireText,
      @NonNull TextView watermarkLayout,
      @NonNull TextView timeLayout,
      @NonNull SwitchCompat switchOptionA,
      @NonNull SwitchCompat switchOptionB,
      @NonNull TextView shareLayout,
      @NonNull TextView feedbackLayout,
      @NonNull TextView contractLayout,
      @NonNull TextView aboutLayout,
      @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.accountLayout = accountLayout;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.vipImage = vipImage;
    this.vipExpireLayout = vipExpireLayout;
    this.vipExpireText = vipExpireText;
    this.watermarkLayout = watermarkLayout;
    this.timeLayout = timeLayout;
    this.switchOptionA = switchOptionA;
    this.switchOptionB = switchOptionB;
    this.shareLayout = shareLayout;
    this.feedbackLayout = feedbackLayout;
    this.contractLayout = contractLayout;
    this.aboutLayout = aboutLayout;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with a non-null parent this still produces layout parameters
    // for the root, and the call returns the inflated root itself, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent because addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each step first stores its id and
    // then breaks if the view is absent, so the code after the block always sees the id that
    // failed.
    missingId: {
      // Lookups follow field order. If both switch_option_a and banner_container are missing, only
      // switch_option_a is reported, because the block is left at its check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_expire_layout;
      LinearLayout vipExpireLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipExpireLayout == null) {
        break missingId;
      }

      id = R.id.vip_expire_text;
      TextView vipExpireText = ViewBindings.findChildViewById(rootView, id);
      if (vipExpireText == null) {
        break missingId;
      }

      id = R.id.watermark_layout;
      TextView watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      TextView timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.switch_option_a;
      SwitchCompat switchOptionA = ViewBindings.findChildViewById(rootView, id);
      if (switchOptionA == null) {
        break missingId;
      }

      id = R.id.switch_option_b;
      SwitchCompat switchOptionB = ViewBindings.findChildViewById(rootView, id);
      if (switchOptionB == null) {
        break missingId;
      }

      id = R.id.share_layout;
      TextView shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      TextView feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.contract_layout;
      TextView contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.about_layout;
      TextView aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all children were found.
      return new SettingActivityBinding((LinearLayout) rootView, toolbar, accountLayout, avatarImage, nicknameText, vipImage, vipExpireLayout, vipExpireText, watermarkLayout, timeLayout, switchOptionA, switchOptionB, shareLayout, feedbackLayout, contractLayout, aboutLayout, bannerContainer);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, for example ending
    // in account_layout when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
