/*
 * Gives typed access to the back-to-home button of the popup_quote_success layout. The inflate
 * overloads create the layout through DataBindingUtil.inflate with R.layout.popup_quote_success,
 * and the bind overloads wrap an existing view inflated from it.
 * DataBindingUtil.getDefaultComponent() is used whenever no component is passed. btnBackToHome is
 * final and is set once by the protected constructor, which a concrete subclass calls after it
 * finds the button.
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
 * Binding for popup_quote_success, holding its one view with an id. It declares no variables.
 */
public abstract class PopupQuoteSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBackToHome;

  /**
   * Keeps the MaterialButton as passed and forwards _localFieldCount to ViewDataBinding.
   */
  protected PopupQuoteSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBackToHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
  }

  @NonNull
  public static PopupQuoteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. When it is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupQuoteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PopupQuoteSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.popup_quote_success, root, attachToRoot, component);
  }

  @NonNull
  public static PopupQuoteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupQuoteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is detached and needs to be added to a container by the caller.
    return (PopupQuoteSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.popup_quote_success, null, false, component);
  }

  public static PopupQuoteSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupQuoteSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for the root of a popup_quote_success layout, because the inherited bind
    // picks the binding from this layout id.
    return (PopupQuoteSuccessBinding)bind(component, view, R.layout.popup_quote_success);
  }
}
