/*
 * Gives typed access to two container-and-label pairs in the popup_product_purpose layout:
 * viewPurpose0 with tvPurpose0, and viewPurpose1 with tvPurpose1. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.popup_product_purpose, and both bind overloads reach the
 * inherited bind with that layout id. A missing component is replaced by
 * DataBindingUtil.getDefaultComponent(). The four fields are final and are set once by the
 * protected constructor after a subclass locates the views.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltetia.sg.huasing.R;

/**
 * Binding for popup_product_purpose, holding its 4 views with ids. It declares no variables.
 */
public abstract class PopupProductPurposeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewPurpose0;

  @NonNull
  public final TextView tvPurpose0;

  @NonNull
  public final FrameLayout viewPurpose1;

  @NonNull
  public final TextView tvPurpose1;

  /**
   * Parameters come in pairs: each FrameLayout is followed by its TextView. A subclass must pass
   * them in exactly this order.
   */
  protected PopupProductPurposeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewPurpose0,
      TextView tvPurpose0,
      FrameLayout viewPurpose1,
      TextView tvPurpose1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPurpose0 = viewPurpose0;
    this.tvPurpose0 = tvPurpose0;
    this.viewPurpose1 = viewPurpose1;
    this.tvPurpose1 = tvPurpose1;
  }

  @NonNull
  public static PopupProductPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupProductPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PopupProductPurposeBinding)DataBindingUtil.inflate(inflater, R.layout.popup_product_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static PopupProductPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupProductPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned root has no parent and no container layout parameters.
    return (PopupProductPurposeBinding)DataBindingUtil.inflate(inflater, R.layout.popup_product_purpose, null, false, component);
  }

  public static PopupProductPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupProductPurposeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only if view is the root of a popup_product_purpose layout, because the
    // inherited bind resolves the binding from this layout id.
    return (PopupProductPurposeBinding)bind(component, view, R.layout.popup_product_purpose);
  }
}
