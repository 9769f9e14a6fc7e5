/*
 * Abstract base for the popup_service_name layout binding. It exposes ten numbered slots, each a
 * FrameLayout paired with a TextView, as final public fields that PopupServiceNameBindingImpl
 * fills once in its constructor. Callers get an instance either by inflating the layout through
 * one of the four inflate overloads or by wrapping an already inflated view with bind. The
 * overloads without a DataBindingComponent call the matching overload with DataBindingUtil's
 * default component. Every path therefore ends in DataBindingUtil.inflate or ViewDataBinding's
 * bind for the same layout resource.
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
 * Binding for popup_service_name, holding its 20 views with ids. It declares no variables.
 */
public abstract class PopupServiceNameBinding extends ViewDataBinding {
  /**
   * Slot 0 frame. The fields come in frame/text pairs numbered 0 to 9, and the subclass fills them
   * in that order from its bindings array.
   */
  @NonNull
  public final FrameLayout viewServiceName0;

  @NonNull
  public final TextView tvServiceName0;

  @NonNull
  public final FrameLayout viewServiceName1;

  @NonNull
  public final TextView tvServiceName1;

  @NonNull
  public final FrameLayout viewServiceName2;

  @NonNull
  public final TextView tvServiceName2;

  @NonNull
  public final FrameLayout viewServiceName3;

  @NonNull
  public final TextView tvServiceName3;

  @NonNull
  public final FrameLayout viewServiceName4;

  @NonNull
  public final TextView tvServiceName4;

  @NonNull
  public final FrameLayout viewServiceName5;

  @NonNull
  public final TextView tvServiceName5;

  @NonNull
  public final FrameLayout viewServiceName6;

  @NonNull
  public final TextView tvServiceName6;

  @NonNull
  public final FrameLayout viewServiceName7;

  @NonNull
  public final TextView tvServiceName7;

  @NonNull
  public final FrameLayout viewServiceName8;

  @NonNull
  public final TextView tvServiceName8;

  @NonNull
  public final FrameLayout viewServiceName9;

  @NonNull
  public final TextView tvServiceName9;

  /**
   * The localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because the
   * layout tracks no observable fields. The twenty views must arrive in the same frame-then-text
   * order as the fields, pair by pair, or each field would hold the wrong view.
   */
  protected PopupServiceNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewServiceName0,
      TextView tvServiceName0,
      FrameLayout viewServiceName1,
      TextView tvServiceName1,
      FrameLayout viewServiceName2,
      TextView tvServiceName2,
      FrameLayout viewServiceName3,
      TextView tvServiceName3,
      FrameLayout viewServiceName4,
      TextView tvServiceName4,
      FrameLayout viewServiceName5,
      TextView tvServiceName5,
      FrameLayout viewServiceName6,
      TextView tvServiceName6,
      FrameLayout viewServiceName7,
      TextView tvServiceName7,
      FrameLayout viewServiceName8,
      TextView tvServiceName8,
      FrameLayout viewServiceName9,
      TextView tvServiceName9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewServiceName0 = viewServiceName0;
    this.tvServiceName0 = tvServiceName0;
    this.viewServiceName1 = viewServiceName1;
    this.tvServiceName1 = tvServiceName1;
    this.viewServiceName2 = viewServiceName2;
    this.tvServiceName2 = tvServiceName2;
    this.viewServiceName3 = viewServiceName3;
    this.tvServiceName3 = tvServiceName3;
    this.viewServiceName4 = viewServiceName4;
    this.tvServiceName4 = tvServiceName4;
    this.viewServiceName5 = viewServiceName5;
    this.tvServiceName5 = tvServiceName5;
    this.viewServiceName6 = viewServiceName6;
    this.tvServiceName6 = tvServiceName6;
    this.viewServiceName7 = viewServiceName7;
    this.tvServiceName7 = tvServiceName7;
    this.viewServiceName8 = viewServiceName8;
    this.tvServiceName8 = tvServiceName8;
    this.viewServiceName9 = viewServiceName9;
    this.tvServiceName9 = tvServiceName9;
  }

  @NonNull
  public static PopupServiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, so a component set through DataBindingUtil also applies to
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupServiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters. The cast relies on this layout resource producing this binding
    // type.
    return (PopupServiceNameBinding)DataBindingUtil.inflate(inflater, R.layout.popup_service_name, root, attachToRoot, component);
  }

  @NonNull
  public static PopupServiceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupServiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (PopupServiceNameBinding)DataBindingUtil.inflate(inflater, R.layout.popup_service_name, null, false, component);
  }

  public static PopupServiceNameBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupServiceNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Creates the binding over a view already inflated from popup_service_name instead of
    // inflating a new one.
    return (PopupServiceNameBinding)bind(component, view, R.layout.popup_service_name);
  }
}
