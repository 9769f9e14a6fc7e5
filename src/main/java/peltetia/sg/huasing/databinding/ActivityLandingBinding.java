/*
 * Exposes the landing layout's two buttons as typed fields and provides factories that build the
 * binding through DataBindingUtil. Each short inflate overload fills in the default component and
 * lands in a four-argument form that passes R.layout.activity_landing. The two-argument forms use
 * a null, unattached parent. The bind pair does the same for a view that is already inflated.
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
 * Binding for activity_landing, the landing screen: its two buttons. It declares no variables.
 */
public abstract class ActivityLandingBinding extends ViewDataBinding {
  /**
   * Set once from the constructor; the Impl passes the view mapped to slot 1.
   */
  @NonNull
  public final MaterialButton btnContinueWithCompanyName;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * _localFieldCount sizes the observer slots; the Impl passes 0 because it observes nothing.
   */
  protected ActivityLandingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinueWithCompanyName, MaterialButton btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithCompanyName = btnContinueWithCompanyName;
    this.btnSkip = btnSkip;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast assumes the mapper returns a subclass of this type for activity_landing.
    return (ActivityLandingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the XML root's layout params are not resolved against any parent, and
    // the caller must add the root itself.
    return (ActivityLandingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_landing, null, false, component);
  }

  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of activity_landing.
   */
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Hands the view and the layout id to ViewDataBinding's static bind, which resolves the
    // binding through the mapper; the cast assumes it is of this type.
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
