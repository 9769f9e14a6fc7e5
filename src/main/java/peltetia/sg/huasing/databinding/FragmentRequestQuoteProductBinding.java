/*
 * Declares the typed view references and three bindable variables (fragment, model and product
 * name) for the request-quote-product layout, and leaves the setters to a concrete subclass. The
 * static inflate and bind methods go through DataBindingUtil with
 * R.layout.fragment_request_quote_product, and the overloads without a DataBindingComponent pass
 * the default component. The constructor only stores views that the subclass has already found in
 * the layout.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel;
import peltetia.sg.huasing.R;
import peltetia.sg.huasing.feature.request4quote.RequestQuoteProductFragment;

public abstract class FragmentRequestQuoteProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout ctlQuoteProducts;

  @NonNull
  public final TextInputEditText edtContactName;

  @NonNull
  public final TextInputEditText edtContactNumber;

  @NonNull
  public final TextInputEditText edtMoreInfo;

  @NonNull
  public final TextView edtPhoneZone;

  @NonNull
  public final TextView edtSearchCompanyName;

  @NonNull
  public final ImageButton imbPurpose;

  @NonNull
  public final TextView labelCompanyName;

  @NonNull
  public final TextView labelContactName;

  @NonNull
  public final TextView labelContactNumber;

  @NonNull
  public final TextView labelMoreInfo;

  @NonNull
  public final TextView labelProduct;

  @NonNull
  public final NestedScrollView nsvQuoteProducts;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final View viewPurpose;

  /**
   * Holds the fragment given to setFragment; the getter returns null until one is set.
   */
  @Bindable
  protected RequestQuoteProductFragment mFragment;

  @Bindable
  protected RequestProductViewModel mModel;

  @Bindable
  protected String mProductName;

  /**
   * _localFieldCount is the number of observable slots that the subclass will register, and it is
   * forwarded unchanged to ViewDataBinding.
   */
  protected FragmentRequestQuoteProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, ConstraintLayout ctlQuoteProducts,
      TextInputEditText edtContactName, TextInputEditText edtContactNumber,
      TextInputEditText edtMoreInfo, TextView edtPhoneZone, TextView edtSearchCompanyName,
      ImageButton imbPurpose, TextView labelCompanyName, TextView labelContactName,
      TextView labelContactNumber, TextView labelMoreInfo, TextView labelProduct,
      NestedScrollView nsvQuoteProducts, View space, TextView tvProductName, TextView tvPurpose,
      View viewPurpose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ctlQuoteProducts = ctlQuoteProducts;
    this.edtContactName = edtContactName;
    this.edtContactNumber = edtContactNumber;
    this.edtMoreInfo = edtMoreInfo;
    this.edtPhoneZone = edtPhoneZone;
    this.edtSearchCompanyName = edtSearchCompanyName;
    this.imbPurpose = imbPurpose;
    this.labelCompanyName = labelCompanyName;
    this.labelContactName = labelContactName;
    this.labelContactNumber = labelContactNumber;
    this.labelMoreInfo = labelMoreInfo;
    this.labelProduct = labelProduct;
    this.nsvQuoteProducts = nsvQuoteProducts;
    this.space = space;
    this.tvProductName = tvProductName;
    this.tvPurpose = tvPurpose;
    this.viewPurpose = viewPurpose;
  }

  /**
   * Storing a variable is left to the subclass; the paired getter only returns the stored field.
   */
  public abstract void setFragment(@Nullable RequestQuoteProductFragment fragment);

  @Nullable
  public RequestQuoteProductFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable RequestProductViewModel model);

  @Nullable
  public RequestProductViewModel getModel() {
    return mModel;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  @NonNull
  public static FragmentRequestQuoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestQuoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding class tied to this layout, and attachToRoot follows
    // LayoutInflater rules, adding the root view to root when true.
    return (FragmentRequestQuoteProductBinding)DataBindingUtil.<FragmentRequestQuoteProductBinding>inflate(inflater, R.layout.fragment_request_quote_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRequestQuoteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestQuoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (FragmentRequestQuoteProductBinding)DataBindingUtil.<FragmentRequestQuoteProductBinding>inflate(inflater, R.layout.fragment_request_quote_product, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentRequestQuoteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRequestQuoteProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id, so the view must come from
    // fragment_request_quote_product for the cast to hold.
    return (FragmentRequestQuoteProductBinding)bind(bindingComponent, view, R.layout.fragment_request_quote_product);
  }
}
