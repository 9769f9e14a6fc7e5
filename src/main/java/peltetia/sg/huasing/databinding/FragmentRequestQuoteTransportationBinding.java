/*
 * Declares the binding for the transportation quote layout: final references to its views, the
 * three bindable variables, and static methods that inflate or bind
 * fragment_request_quote_transportation through DataBindingUtil. The setters are abstract, so a
 * concrete subclass must apply values to views; the getters only return the stored fields.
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
import peltetia.sg.huasing.feature.request4quote.RequestQuoteTransportationFragment;

public abstract class FragmentRequestQuoteTransportationBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mProductName;

    /**
     * Protected so subclass setters can store the value; reading it through a getter does not
     * trigger a rebind.
     */
    @Bindable
    protected RequestProductViewModel mModel;

    @Bindable
    protected RequestQuoteTransportationFragment mFragment;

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
    /**
     * Both edtPhoneZone and edtSearchCompanyName are plain TextViews here, not TextInputEditText.
     */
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
     * _localFieldCount is how many observable slots a subclass may register. The view arguments
     * are matched by position, so their order must match the caller's.
     */
    protected FragmentRequestQuoteTransportationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnSubmit
        , ConstraintLayout ctlQuoteProducts
        , TextInputEditText edtContactName
        , TextInputEditText edtContactNumber
        , TextInputEditText edtMoreInfo
        , TextView edtPhoneZone
        , TextView edtSearchCompanyName
        , ImageButton imbPurpose
        , TextView labelCompanyName
        , TextView labelContactName
        , TextView labelContactNumber
        , TextView labelMoreInfo
        , TextView labelProduct
        , NestedScrollView nsvQuoteProducts
        , View space
        , TextView tvProductName
        , TextView tvPurpose
        , View viewPurpose
    ) {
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
     * Abstract; each subclass decides which dirty bit to set and which view to refresh.
     */
    public abstract void setProductName(@Nullable String ProductName);
    @Nullable
    public String getProductName() { return mProductName; }

    public abstract void setModel(@Nullable RequestProductViewModel model);
    @Nullable
    public RequestProductViewModel getModel() { return mModel; }

    public abstract void setFragment(@Nullable RequestQuoteTransportationFragment fragment);
    @Nullable
    public RequestQuoteTransportationFragment getFragment() { return mFragment; }

    /**
     * Same as the four-argument form, using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentRequestQuoteTransportationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout inflates to this binding type. With attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentRequestQuoteTransportationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentRequestQuoteTransportationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_request_quote_transportation, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the resulting view is detached and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentRequestQuoteTransportationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestQuoteTransportationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (FragmentRequestQuoteTransportationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_request_quote_transportation, null, false, component);
    }

    /**
     * The view must be the root of this layout; the default component is used.
     */
    public static FragmentRequestQuoteTransportationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRequestQuoteTransportationBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Goes through the layout id, so binding a view from another layout fails at this cast.
        return (FragmentRequestQuoteTransportationBinding)bind(component, view, R.layout.fragment_request_quote_transportation);
    }
}
