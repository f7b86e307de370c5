/*
 * Gives typed access to the views of R.layout.kezi5: a root LinearLayout and 29 children looked up
 * by id. Callers either inflate through one of the inflate overloads or pass an existing root to
 * bind(). Both paths end in the same sequence of lookups, which runs in a fixed order and stops at
 * the first missing id with a NullPointerException naming it. Only after every lookup succeeds
 * does the private constructor store the views in final fields.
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
 * Typed references to the views of R.layout.kezi5; every field is set once bind() returns.
 */
public final class Kezi5Binding implements ViewBinding {
  /**
   * The value getRoot() returns. It is the view bind() received, cast to LinearLayout as the last
   * step, so a non-LinearLayout root fails only after every child was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView n;

  @NonNull
  public final ImageView o;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView I;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView l;

  @NonNull
  public final FrameLayout A;

  @NonNull
  public final LinearLayout y;

  @NonNull
  public final ImageView ivKeziTip;

  @NonNull
  public final TextView tvKeziTip;

  @NonNull
  public final FrameLayout f;

  @NonNull
  public final TextView H;

  @NonNull
  public final TextView K;

  /**
   * Only the reference is stored; no adapter or layout manager is set during binding, so the
   * caller must attach both for items to appear.
   */
  @NonNull
  public final RecyclerView B;

  @NonNull
  public final LinearLayout w;

  @NonNull
  public final TextView layoutKeziAdjustBack;

  @NonNull
  public final ImageView ivKeziAdjustIcon;

  @NonNull
  public final TextView tvKeziAdjustTitle;

  @NonNull
  public final SeekBar sbKeziAdjustValue;

  @NonNull
  public final LinearLayout z;

  @NonNull
  public final ImageView t;

  @NonNull
  public final ImageView s;

  @NonNull
  public final ImageView m;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView r;

  @NonNull
  public final ImageView p;

  /**
   * Callable only from bind(). Its 30 parameters include many of one type, so keeping the argument
   * order in bind() in step with this list is what keeps each field on the right view.
   */
  private Kezi5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView n,
      @NonNull ImageView o,
      @NonNull ImageView e,
      @NonNull ImageView h,
      @NonNull TextView I,
      @NonNull ImageView i,
      @NonNull ImageView l,
      @NonNull FrameLayout A,
      @NonNull LinearLayout y,
      @NonNull ImageView ivKeziTip,
      @NonNull TextView tvKeziTip,
      @NonNull FrameLayout f,
      @NonNull TextView H,
      @NonNull TextView K,
      @NonNull RecyclerView B,
      @NonNull LinearLayout w,
      @NonNull TextView layoutKeziAdjustBack,
      @NonNull ImageView ivKeziAdjustIcon,
      @NonNull TextView tvKeziAdjustTitle,
      @NonNull SeekBar sbKeziAdjustValue,
      @NonNull LinearLayout z,
      @NonNull ImageView t,
      @NonNull ImageView s,
      @NonNull ImageView m,
      @NonNull ImageView j,
      @NonNull ImageView g,
      @NonNull ImageView k,
      @NonNull ImageView r,
      @NonNull ImageView p) {
    this.rootView = rootView;
    this.n = n;
    this.o = o;
    this.e = e;
    this.h = h;
    this.I = I;
    this.i = i;
    this.l = l;
    this.A = A;
    this.y = y;
    this.ivKeziTip = ivKeziTip;
    this.tvKeziTip = tvKeziTip;
    this.f = f;
    this.H = H;
    this.K = K;
    this.B = B;
    this.w = w;
    this.layoutKeziAdjustBack = layoutKeziAdjustBack;
    this.ivKeziAdjustIcon = ivKeziAdjustIcon;
    this.tvKeziAdjustTitle = tvKeziAdjustTitle;
    this.sbKeziAdjustValue = sbKeziAdjustValue;
    this.z = z;
    this.t = t;
    this.s = s;
    this.m = m;
    this.j = j;
    this.g = g;
    this.k = k;
    this.r = r;
    this.p = p;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent for layout params, so its layout_ attributes
   * are not applied as params at this point.
   */
  @NonNull
  public static Kezi5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Kezi5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the call returns this layout's root, which bind()
    // expects, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.kezi5, parent, false);
    // The root is added only on request, after inflation. Requesting it with a null parent throws
    // at addView, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated elsewhere from this layout; no inflation happens and the view tree is
   * left unchanged.
   */
  @NonNull
  public static Kezi5Binding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // A null lookup jumps past the constructor call to the error code after this block. id already
    // holds the failing child's id because it is written before each lookup.
    missingId: {
      id = R.id.n;
      // The target type is inferred from this declaration, so a view with R.id.n that is not an
      // ImageView throws ClassCastException here rather than taking the missing-view path.
      ImageView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      ImageView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.I;
      TextView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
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

      id = R.id.A;
      FrameLayout A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.y;
      LinearLayout y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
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

      id = R.id.f;
      FrameLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.H;
      TextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.K;
      TextView K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      // Example: if no RecyclerView carries R.id.B, the fourteen lookups above succeed, this null
      // breaks out with id equal to R.id.B, the fourteen below are skipped, and the message ends
      // in id/B.
      id = R.id.B;
      RecyclerView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.w;
      LinearLayout w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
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

      id = R.id.z;
      LinearLayout z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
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

      // Only reached when all 29 lookups succeeded; rootView is cast to LinearLayout here and
      // nowhere earlier.
      return new Kezi5Binding((LinearLayout) rootView, n, o, e, h, I, i, l, A, y, ivKeziTip, tvKeziTip, f, H, K, B, w, layoutKeziAdjustBack, ivKeziAdjustIcon, tvKeziAdjustTitle, sbKeziAdjustValue, z, t, s, m, j, g, k, r, p);
    }
    // Only reached by a break. The id is turned into its package:id/name resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind() never returns a partial binding; it throws instead, and the views found before the
    // failure are left untouched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
