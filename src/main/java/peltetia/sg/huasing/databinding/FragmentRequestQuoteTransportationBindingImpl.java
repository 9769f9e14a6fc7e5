/*
 * Binds the request-quote transportation form to a RequestProductViewModel in both directions.
 * Five ObservableField<String> values on the model fill five text inputs, and one text-change
 * listener per input writes edits back into the same field. Setters and field-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates only the views whose bits are set, and it enables the
 * submit button from the model's isFilled check. Clicks on the phone-zone and company-name inputs
 * pass through _internalCallbackOnClick to the fragment's navigation methods.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Implements the click Listener so that both click wrappers call back into
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentRequestQuoteTransportationBindingImpl extends FragmentRequestQuoteTransportationBinding implements peltetia.sg.huasing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to slots 8–18 of the bindings array.
        // Slots 0–7 hold the root and the views with expressions, which mapBindings finds by their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvQuoteProducts, 8);
        sViewsWithIds.put(R.id.ctlQuoteProducts, 9);
        sViewsWithIds.put(R.id.labelProduct, 10);
        sViewsWithIds.put(R.id.tvPurpose, 11);
        // This id comes from a different R class than the other entries, so the view it names sits
        // in this layout under an id declared elsewhere.
        sViewsWithIds.put(sg.huasing.catalog.R.id.imbPurpose, 12);
        sViewsWithIds.put(R.id.viewPurpose, 13);
        sViewsWithIds.put(R.id.labelCompanyName, 14);
        sViewsWithIds.put(R.id.labelContactName, 15);
        sViewsWithIds.put(R.id.labelContactNumber, 16);
        sViewsWithIds.put(R.id.labelMoreInfo, 17);
        sViewsWithIds.put(R.id.space, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wraps clicks on edtPhoneZone with source id 2, which _internalCallbackOnClick sends to
     * goToSearchCountryCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Wraps clicks on edtSearchCompanyName with source id 1, which _internalCallbackOnClick sends
     * to goToSearchCompany.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in edtContactName once executeBindings has attached it as the
        // inverse listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactName.get()
            //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactName);
            // localize variables for thread safety
            // viewModel.contactName != null
            boolean viewModelContactNameJavaLangObjectNull = false;
            // viewModel.contactName
            androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
            // viewModel
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel viewModel = mModel;



            // The edit is written back only when both mModel and its contactName field are
            // non-null; otherwise the typed text stays in the view and the model is left
            // unchanged.
            viewModelContactNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContactNameJavaLangObjectNull) {


                viewModelContactName = viewModel.getContactName();

                viewModelContactNameJavaLangObjectNull = (viewModelContactName) != (null);
                if (viewModelContactNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets flag 0x8 through
                    // onChangeModelContactName. The next pass then calls setText on this same
                    // input, and that adapter skips text equal to what the view already shows,
                    // which stops the round trip from repeating.
                    viewModelContactName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for edtContactNumber, feeding the model's phoneNumber field, which
     * is watched in slot 4 with flag 0x10.
     */
    private androidx.databinding.InverseBindingListener edtContactNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel viewModel = mModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for edtMoreInfo, feeding moreInfo, which is watched in slot 2 with
     * flag 0x4. moreInfo is not an input to isFilled.
     */
    private androidx.databinding.InverseBindingListener edtMoreInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.moreInfo.get()
            //         is viewModel.moreInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMoreInfo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.moreInfo != null
            boolean viewModelMoreInfoJavaLangObjectNull = false;
            // viewModel.moreInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelMoreInfo = null;
            // viewModel
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel viewModel = mModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMoreInfo = viewModel.getMoreInfo();

                viewModelMoreInfoJavaLangObjectNull = (viewModelMoreInfo) != (null);
                if (viewModelMoreInfoJavaLangObjectNull) {




                    viewModelMoreInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for edtPhoneZone, feeding countryCode, which is watched in slot 1
     * with flag 0x2. This input also takes clicks through mCallback6.
     */
    private androidx.databinding.InverseBindingListener edtPhoneZoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode.get()
            //         is viewModel.countryCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneZone);
            // localize variables for thread safety
            // viewModel.countryCode != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;
            // viewModel.countryCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
            // viewModel
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel viewModel = mModel;



            viewModelCountryCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCountryCodeJavaLangObjectNull) {


                viewModelCountryCode = viewModel.getCountryCode();

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {




                    viewModelCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for edtSearchCompanyName, feeding companyName, which is watched in
     * slot 0 with flag 0x1. This input also takes clicks through mCallback5.
     */
    private androidx.databinding.InverseBindingListener edtSearchCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            //         is viewModel.companyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearchCompanyName);
            // localize variables for thread safety
            // viewModel.companyName != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;
            // viewModel
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel viewModel = mModel;
            // viewModel.companyName
            androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;



            viewModelCompanyNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCompanyNameJavaLangObjectNull) {


                viewModelCompanyName = viewModel.getCompanyName();

                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {




                    viewModelCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRequestQuoteTransportationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array, indices 0–18, from tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRequestQuoteTransportationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0–4) that updateRegistration later fills with
        // the model's fields. Each public view is then picked out of the array by its fixed index.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // after mapping.
        this.btnSubmit.setTag(null);
        this.edtContactName.setTag(null);
        this.edtContactNumber.setTag(null);
        this.edtMoreInfo.setTag(null);
        this.edtPhoneZone.setTag(null);
        this.edtSearchCompanyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new peltetia.sg.huasing.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here are the values _internalCallbackOnClick switches on.
        mCallback5 = new peltetia.sg.huasing.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh flag so the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every mask tested in executeBindings includes it, so this one
                // value makes the next pass rewrite all views and re-attach the text watchers and
                // click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, meaning a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5, 3 and 9 match the ids the three setters pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing, and a value of the wrong type for a known id
        // fails at the cast.
        if (5 == variableId) {
            setModel((peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel) variable);
        }
        else if (3 == variableId) {
            setFragment((peltetia.sg.huasing.feature.request4quote.RequestQuoteTransportationFragment) variable);
        }
        else if (9 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x20 appears in masks 0x13b and 0x124, so a new or null model makes the next
            // pass re-read all five fields, move their registrations and re-evaluate the button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable peltetia.sg.huasing.feature.request4quote.RequestQuoteTransportationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x40 appears in no mask in executeBindings, so setting the fragment redraws
            // nothing. Clicks read mFragment at the moment they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            // Flag 0x80 appears only in mask 0x180, so a new product name rewrites tvProductName
            // and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 companyName, 1 countryCode, 2
        // moreInfo, 3 contactName, 4 phoneNumber. Unknown slots report false and set no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMoreInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelContactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCompanyName(androidx.databinding.ObservableField<java.lang.String> Model_companyName, int fieldId) {
        // An ObservableField reports a whole-value change with field id 0. Returning true tells
        // the base class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountryCode(androidx.databinding.ObservableField<java.lang.String> Model_countryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoreInfo(androidx.databinding.ObservableField<java.lang.String> Model_moreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContactName(androidx.databinding.ObservableField<java.lang.String> Model_contactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> Model_phoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.companyName
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        // viewModel
        peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel viewModel = mModel;
        // viewModel.companyName.get()
        java.lang.String viewModelCompanyNameGet = null;
        // viewModel.isFilled(viewModel.companyName.get(), viewModel.contactName.get(), viewModel.countryCode.get(), viewModel.phoneNumber.get())
        boolean viewModelIsFilledViewModelCompanyNameGetViewModelContactNameGetViewModelCountryCodeGetViewModelPhoneNumberGet = false;
        // viewModel.contactName.get()
        java.lang.String viewModelContactNameGet = null;
        // viewModel.countryCode.get()
        java.lang.String viewModelCountryCodeGet = null;
        // viewModel.phoneNumber.get()
        java.lang.String viewModelPhoneNumberGet = null;
        // viewModel.contactName
        androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
        // viewModel.countryCode
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        // viewModel.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        // viewModel.moreInfo
        androidx.databinding.ObservableField<java.lang.String> viewModelMoreInfo = null;
        // viewModel.moreInfo.get()
        java.lang.String viewModelMoreInfoGet = null;
        // productName
        java.lang.String productName = mProductName;

        // 0x13f covers flags 0–5 and 8, meaning any model field, the model itself, or a full
        // refresh. Only then is the model read at all.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x13b leaves out moreInfo (0x4), so a moreInfo change skips re-reading the four
            // fields that feed isFilled and the button.
            if ((dirtyFlags & 0x13bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                        // read viewModel.contactName
                        viewModelContactName = viewModel.getContactName();
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }

                    // Registering a null field drops the listener held in that slot, and
                    // registering a new field replaces it. After a model swap, the old model's
                    // fields therefore stop marking this binding dirty.
                    updateRegistration(0, viewModelCompanyName);
                    updateRegistration(1, viewModelCountryCode);
                    updateRegistration(3, viewModelContactName);
                    updateRegistration(4, viewModelPhoneNumber);



                    // A null field leaves its value null, and that null is what the view and
                    // isFilled receive.
                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.get()
                        viewModelCompanyNameGet = viewModelCompanyName.get();
                    }
                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }
                    if (viewModelContactName != null) {
                        // read viewModel.contactName.get()
                        viewModelContactNameGet = viewModelContactName.get();
                    }
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
                // isFilled runs only when the model is non-null. For example, if the model is set
                // to null, all four values stay null, this call is skipped and the button is set
                // to disabled (false).
                if (viewModel != null) {
                    // read viewModel.isFilled(viewModel.companyName.get(), viewModel.contactName.get(), viewModel.countryCode.get(), viewModel.phoneNumber.get())
                    viewModelIsFilledViewModelCompanyNameGetViewModelContactNameGetViewModelCountryCodeGetViewModelPhoneNumberGet = viewModel.isFilled(viewModelCompanyNameGet, viewModelContactNameGet, viewModelCountryCodeGet, viewModelPhoneNumberGet);
                }
            }
            // 0x124 means moreInfo, the model, or a full refresh. It is handled apart from the
            // other four fields because moreInfo has its own flag and does not feed the button.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreInfo
                        viewModelMoreInfo = viewModel.getMoreInfo();
                    }

                    updateRegistration(2, viewModelMoreInfo);



                    if (viewModelMoreInfo != null) {
                        // read viewModel.moreInfo.get()
                        viewModelMoreInfoGet = viewModelMoreInfo.get();
                    }
            }
        }

        // Re-evaluated for any of the four required fields, a model change or a full refresh. For
        // example, a companyName change (0x1) passes this mask and refreshes the button.
        if ((dirtyFlags & 0x13bL) != 0) {

            this.btnSubmit.setEnabled(viewModelIsFilledViewModelCompanyNameGetViewModelContactNameGetViewModelCountryCodeGetViewModelPhoneNumberGet);
        }
        // 0x128 means contactName, the model, or a full refresh. For example, a companyName change
        // (0x1) gives 0x1 & 0x128 = 0, so this input is left alone.
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactName, viewModelContactNameGet);
        }
        // Listener wiring runs only on a full refresh (0x100), so ordinary field changes never
        // re-attach watchers or click handlers.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContactNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoreInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMoreInfoandroidTextAttrChanged);
            // edtPhoneZone is both clickable and two-way bound, so a click opens the country-code
            // search while typed text still writes back to countryCode.
            this.edtPhoneZone.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneZone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneZoneandroidTextAttrChanged);
            this.edtSearchCompanyName.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchCompanyNameandroidTextAttrChanged);
        }
        // 0x130 means phoneNumber, the model, or a full refresh.
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMoreInfo, viewModelMoreInfoGet);
        }
        // 0x122 means countryCode, the model, or a full refresh.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneZone, viewModelCountryCodeGet);
        }
        // 0x121 means companyName, the model, or a full refresh.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchCompanyName, viewModelCompanyNameGet);
        }
        // 0x180 means productName or a full refresh. The name comes from the variable, not from
        // the model.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        peltetia.sg.huasing.feature.request4quote.RequestQuoteTransportationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId 2 comes from edtPhoneZone and 1 from edtSearchCompanyName. When mFragment is
        // null the click is dropped, and unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goToSearchCountryCode(callbackArg_0);
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goToSearchCompany(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.companyName
        flag 1 (0x2L): model.countryCode
        flag 2 (0x4L): model.moreInfo
        flag 3 (0x8L): model.contactName
        flag 4 (0x10L): model.phoneNumber
        flag 5 (0x20L): model
        flag 6 (0x40L): fragment
        flag 7 (0x80L): productName
        flag 8 (0x100L): null
    flag mapping end*/
}
