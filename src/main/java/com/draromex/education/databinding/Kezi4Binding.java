/*
 * Builds typed access to R.layout.kezi4: its root LinearLayout and 29 descendants, found by id.
 * Inflation through either inflate overload always finishes in bind(). bind() checks every id in a
 * fixed order before the private constructor runs, and a missing one becomes a
 * NullPointerException carrying that id's resource name. The resulting object only holds final
 * references to the inflated views and adds no behaviour of its own.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jiasheng.lofi.R;

/**
 * Typed references to the views of R.layout.kezi4; every field is set once bind() returns.
 */
public final class Kezi4Binding implements ViewBinding {
  /**
   * Handed back by getRoot(). bind() casts the view it receives to LinearLayout only after all
   * child lookups succeed, so a differently typed root is caught late, as a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView n;

  @NonNull
  public final ImageView o;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView C;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView l;

  @NonNull
  public final FrameLayout x;

  @NonNull
  public final LinearLayout v;

  @NonNull
  public final ImageView ivKeziTip;

  @NonNull
  public final TextView tvKeziTip;

  @NonNull
  public final FrameLayout g;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView H;

  /**
   * Bound without an adapter or layout manager; code using this binding has to supply both before
   * the list can show anything.
   */
  @NonNull
  public final RecyclerView y;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final TextView layoutKeziAdjustBack;

  @NonNull
  public final ImageView ivKeziAdjustIcon;

  @NonNull
  public final TextView tvKeziAdjustTitle;

  @NonNull
  public final SeekBar sbKeziAdjustValue;

  @NonNull
  public final LinearLayout w;

  @NonNull
  public final TextView J;

  @NonNull
  public final ImageView s;

  @NonNull
  public final TextView I;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView r;

  @NonNull
  public final ImageView p;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView m;

  /**
   * Only bind() calls this. Because most parameters are ImageViews, the argument order at the call
   * in bind() is what ties each field to its id, and the compiler cannot catch a swapped pair.
   */
  private Kezi4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView n,
      @NonNull ImageView o,
      @NonNull ImageView f,
      @NonNull ImageView h,
      @NonNull TextView C,
      @NonNull ImageView i,
      @NonNull ImageView l,
      @NonNull FrameLayout x,
      @NonNull LinearLayout v,
      @NonNull ImageView ivKeziTip,
      @NonNull TextView tvKeziTip,
      @NonNull FrameLayout g,
      @NonNull TextView B,
      @NonNull TextView H,
      @NonNull RecyclerView y,
      @NonNull LinearLayout t,
      @NonNull TextView layoutKeziAdjustBack,
      @NonNull ImageView ivKeziAdjustIcon,
      @NonNull TextView tvKeziAdjustTitle,
      @NonNull SeekBar sbKeziAdjustValue,
      @NonNull LinearLayout w,
      @NonNull TextView J,
      @NonNull ImageView s,
      @NonNull TextView I,
      @NonNull ImageView k,
      @NonNull ImageView r,
      @NonNull ImageView p,
      @NonNull ImageView j,
      @NonNull ImageView m) {
    this.rootView = rootView;
    this.n = n;
    this.o = o;
    this.f = f;
    this.h = h;
    this.C = C;
    this.i = i;
    this.l = l;
    this.x = x;
    this.v = v;
    this.ivKeziTip = ivKeziTip;
    this.tvKeziTip = tvKeziTip;
    this.g = g;
    this.B = B;
    this.H = H;
    this.y = y;
    this.t = t;
    this.layoutKeziAdjustBack = layoutKeziAdjustBack;
    this.ivKeziAdjustIcon = ivKeziAdjustIcon;
    this.tvKeziAdjustTitle = tvKeziAdjustTitle;
    this.sbKeziAdjustValue = sbKeziAdjustValue;
    this.w = w;
    this.J = J;
    this.s = s;
    this.I = I;
    this.k = k;
    this.r = r;
    this.p = p;
    this.j = j;
    this.m = m;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the returned root is detached, and its layout_ attributes
   * yield no layout params until the caller adds it somewhere.
   */
  @NonNull
  public static Kezi4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Kezi4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root, which bind() needs, instead of
    // parent. Passing parent still lets the root's layout attributes be read as params for that
    // parent.
    View root = inflater.inflate(R.layout.kezi4, parent, false);
    // Manual attach after inflating. A true flag with a null parent throws at the addView call, so
    // true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again. It only reads the
   * hierarchy and never adds or removes views.
   */
  @NonNull
  public static Kezi4Binding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out of this block. Because id is written just before
    // each lookup, it then identifies the failing child for the message below.
    missingId: {
      id = R.id.n;
      // The generic return type is inferred from this declaration. A view under R.id.n that is not
      // an ImageView raises ClassCastException here instead of reaching the missing-view path.
      ImageView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      ImageView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.x;
      FrameLayout x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.v;
      LinearLayout v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.iv_kezi_tip;
      ImageView ivKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziTip == null) {
        break missingId;
      }

      id = R.id.tv_kezi_tip;
      TextView tvKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziTip == null) {
        break missingId;
      }

      // Example: if no view has R.id.g, the eleven lookups above succeed, the null result here
      // breaks out with id equal to R.id.g, the seventeen later lookups are skipped, and the
      // message ends in id/g.
      id = R.id.g;
      FrameLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.H;
      TextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.y;
      RecyclerView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.layout_kezi_adjust_back;
      TextView layoutKeziAdjustBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziAdjustBack == null) {
        break missingId;
      }

      id = R.id.iv_kezi_adjust_icon;
      ImageView ivKeziAdjustIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziAdjustIcon == null) {
        break missingId;
      }

      id = R.id.tv_kezi_adjust_title;
      TextView tvKeziAdjustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziAdjustTitle == null) {
        break missingId;
      }

      id = R.id.sb_kezi_adjust_value;
      SeekBar sbKeziAdjustValue = ViewBindings.findChildViewById(rootView, id);
      if (sbKeziAdjustValue == null) {
        break missingId;
      }

      id = R.id.w;
      LinearLayout w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.J;
      TextView J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.I;
      TextView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.r;
      ImageView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      // Only reached with all 29 children found; this is the single point where rootView is cast
      // to LinearLayout.
      return new Kezi4Binding((LinearLayout) rootView, n, o, f, h, C, i, l, x, v, ivKeziTip, tvKeziTip, g, B, H, y, t, layoutKeziAdjustBack, ivKeziAdjustIcon, tvKeziAdjustTitle, sbKeziAdjustValue, w, J, s, I, k, r, p, j, m);
    }
    // Reached only through a break. The numeric id is converted to its full resource name, in
    // package:id/name form, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception instead of a null binding, so every returned instance
    // has all references set; nothing already inflated is undone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
