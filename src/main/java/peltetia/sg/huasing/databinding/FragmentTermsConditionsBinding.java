/*
 * Declares the typed binding for fragment_terms_conditions and exposes its WebView. The inflate
 * overloads hand that layout id to DataBindingUtil, and the ones without a component use its
 * default. bind wraps a view already inflated from the layout.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltetia.sg.huasing.R;

/**
 * Binding for fragment_terms_conditions, holding its one view with an id. It declares no variables.
 */
public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base how many observable fields to track. The WebView comes from
   * the subclass's view mapping and is stored as given.
   */
  protected FragmentTermsConditionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root. If root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentTermsConditionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentTermsConditionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to build, so the view must come from
    // fragment_terms_conditions.
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}
