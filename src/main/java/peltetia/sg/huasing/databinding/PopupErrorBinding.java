/*
 * Gives typed access to the OK button of the popup_error layout. The inflate overloads create the
 * layout through DataBindingUtil.inflate with R.layout.popup_error, and the bind overloads wrap an
 * existing view from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). btnOK is final and is set once by the protected
 * constructor.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import peltetia.sg.huasing.R;

/**
 * Binding for popup_error, holding its one view with an id. It declares no variables.
 */
public abstract class PopupErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOK;

  /**
   * Stores the MaterialButton the subclass found and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected PopupErrorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
  }

  @NonNull
  public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. When it is false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PopupErrorBinding)DataBindingUtil.inflate(inflater, R.layout.popup_error, root, attachToRoot, component);
  }

  @NonNull
  public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is detached from any parent, so the caller must add it to a container or window.
    return (PopupErrorBinding)DataBindingUtil.inflate(inflater, R.layout.popup_error, null, false, component);
  }

  public static PopupErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a popup_error layout, because the inherited bind
    // chooses the binding by this layout id.
    return (PopupErrorBinding)bind(component, view, R.layout.popup_error);
  }
}
