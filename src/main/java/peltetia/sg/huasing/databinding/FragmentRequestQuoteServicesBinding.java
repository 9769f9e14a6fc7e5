/*
 * Declares the typed binding for the request-quote services layout. It holds bindable model,
 * fragment and service-name variables plus final references to sixteen views, and its static
 * inflate and bind methods build instances through DataBindingUtil for
 * fragment_request_quote_services. The setters are abstract, so a subclass supplies the update
 * logic, while the getters return the protected fields. The model type is the same
 * RequestProductViewModel used by the product binding.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import peltetia.sg.huasing.feature.request4quote.RequestQuoteServicesFragment;

public abstract class FragmentRequestQuoteServicesBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel mModel;
    @Bindable
    protected RequestQuoteServicesFragment mFragment;
    @Bindable
    protected String mServiceName;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctlQuoteServices;
    /**
     * edtCompanyName and edtPhoneZone are typed as plain TextView, while the other three entry
     * fields are TextInputEditText.
     */
    @NonNull
    public final TextView edtCompanyName;
    @NonNull
    public final TextInputEditText edtContactNumber;
    @NonNull
    public final TextInputEditText edtMoreInfo;
    @NonNull
    public final TextInputEditText edtName;
    @NonNull
    public final TextView edtPhoneZone;
    @NonNull
    public final ImageButton imbService;
    @NonNull
    public final TextView labelCompanyName;
    @NonNull
    public final TextView labelContactNumber;
    @NonNull
    public final TextView labelMoreInfo;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final TextView labelService;
    @NonNull
    public final NestedScrollView nsvQuoteServices;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final View viewServiceName;

    /**
     * A subclass passes in the views it has already resolved, and this constructor stores them in
     * the public final fields for direct use.
     */
    protected FragmentRequestQuoteServicesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , androidx.constraintlayout.widget.ConstraintLayout ctlQuoteServices
        , TextView edtCompanyName
        , TextInputEditText edtContactNumber
        , TextInputEditText edtMoreInfo
        , TextInputEditText edtName
        , TextView edtPhoneZone
        , ImageButton imbService
        , TextView labelCompanyName
        , TextView labelContactNumber
        , TextView labelMoreInfo
        , TextView labelName
        , TextView labelService
        , NestedScrollView nsvQuoteServices
        , TextView tvServiceName
        , View viewServiceName
    ) {
        // _localFieldCount tells the base class how many observable registration slots the
        // subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ctlQuoteServices = ctlQuoteServices;
        this.edtCompanyName = edtCompanyName;
        this.edtContactNumber = edtContactNumber;
        this.edtMoreInfo = edtMoreInfo;
        this.edtName = edtName;
        this.edtPhoneZone = edtPhoneZone;
        this.imbService = imbService;
        this.labelCompanyName = labelCompanyName;
        this.labelContactNumber = labelContactNumber;
        this.labelMoreInfo = labelMoreInfo;
        this.labelName = labelName;
        this.labelService = labelService;
        this.nsvQuoteServices = nsvQuoteServices;
        this.tvServiceName = tvServiceName;
        this.viewServiceName = viewServiceName;
    }

    /**
     * The subclass implements this setter. getModel returns mModel as it currently stands, which
     * is null until something assigns it.
     */
    public abstract void setModel(@Nullable peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel Model);
    @Nullable
    public peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel getModel() {
        return mModel;
    }

    public abstract void setFragment(@Nullable RequestQuoteServicesFragment Fragment);
    @Nullable
    public RequestQuoteServicesFragment getFragment() {
        return mFragment;
    }

    public abstract void setServiceName(@Nullable String ServiceName);
    @Nullable
    public String getServiceName() {
        return mServiceName;
    }

    @NonNull
    public static FragmentRequestQuoteServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestQuoteServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the parent only supplies layout parameters and the returned
        // binding's root is not added to it.
        return DataBindingUtil.<FragmentRequestQuoteServicesBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_request_quote_services, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRequestQuoteServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestQuoteServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is built without a
        // parent.
        return DataBindingUtil.<FragmentRequestQuoteServicesBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_request_quote_services, null, false, bindingComponent);
    }
    public static FragmentRequestQuoteServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRequestQuoteServicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast requires that view to come from
        // fragment_request_quote_services.
        return (FragmentRequestQuoteServicesBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_request_quote_services);
    }
}
