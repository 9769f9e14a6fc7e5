/*
 * Binds the request-quote product layout to a RequestProductViewModel, a
 * RequestQuoteProductFragment and a product-name string, keeping five text fields and the submit
 * button in step with the model's observable fields. Setters and observable callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose masks match. The first pass also attaches text watchers,
 * whose inverse listeners copy typed text back into the model, and click listeners that reach the
 * fragment through _internalCallbackOnClick.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import peltetia.sg.huasing.R;

/**
 * Implementing the generated callback Listener lets the two OnClickListener instances call back
 * into _internalCallbackOnClick with their own source id.
 */
public class FragmentRequestQuoteProductBindingImpl extends FragmentRequestQuoteProductBinding implements peltetia.sg.huasing.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 18 in the bindings
        // array. Slots 0 to 7 hold the root and the seven bound views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvQuoteProducts, 8);
        sViewsWithIds.put(R.id.ctlQuoteProducts, 9);
        sViewsWithIds.put(R.id.labelProduct, 10);
        sViewsWithIds.put(R.id.tvPurpose, 11);
        // This id comes from a different package's R class than every other entry here.
        sViewsWithIds.put(sg.huasing.catalog.R.id.imbPurpose, 12);
        sViewsWithIds.put(R.id.viewPurpose, 13);
        sViewsWithIds.put(R.id.labelCompanyName, 14);
        sViewsWithIds.put(R.id.labelContactName, 15);
        sViewsWithIds.put(R.id.labelContactNumber, 16);
        sViewsWithIds.put(R.id.labelMoreInfo, 17);
        sViewsWithIds.put(R.id.space, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are built in the constructor and attached during the first pass of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtContactName's text changes. It reads the current text and stores it in
        // model.contactName, and does nothing if the model or that field is null. The set() fires
        // onChangeModelContactName, which sets bit 0x8 and schedules a rebind that writes the same
        // text back to the view.
        @Override
        public void onChange() {
            // model.contactName != null
            boolean modelContactNameJavaLangObjectNull = false;
            // model != null
            boolean modelContactNameJavaLangObjectNullModelContactNameBoolean = false;
            // model.contactName
            androidx.databinding.ObservableField<java.lang.String> modelContactName = null;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactName);



            modelContactNameJavaLangObjectNullModelContactNameBoolean = (model) != (null);
            if (modelContactNameJavaLangObjectNullModelContactNameBoolean) {




                modelContactName = model.getContactName();

                modelContactNameJavaLangObjectNull = (modelContactName) != (null);
                if (modelContactNameJavaLangObjectNull) {




                    modelContactName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtContactNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the contact-name listener, copying edtContactNumber's text into
        // model.phoneNumber, whose change sets bit 0x10.
        @Override
        public void onChange() {
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;
            // model.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
            // model != null
            boolean modelPhoneNumberJavaLangObjectNullModelPhoneNumberBoolean = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactNumber);
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;



            modelPhoneNumberJavaLangObjectNullModelPhoneNumberBoolean = (model) != (null);
            if (modelPhoneNumberJavaLangObjectNullModelPhoneNumberBoolean) {




                modelPhoneNumber = model.getPhoneNumber();

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {




                    modelPhoneNumber.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtMoreInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtMoreInfo's text into model.moreInfo, which sets bit 0x4. Because moreInfo is
        // outside mask 0x13b, typing here never re-evaluates the submit button.
        @Override
        public void onChange() {
            // model.moreInfo != null
            boolean modelMoreInfoJavaLangObjectNull = false;
            // model != null
            boolean modelMoreInfoJavaLangObjectNullModelMoreInfoBoolean = false;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMoreInfo);
            // model.moreInfo
            androidx.databinding.ObservableField<java.lang.String> modelMoreInfo = null;



            modelMoreInfoJavaLangObjectNullModelMoreInfoBoolean = (model) != (null);
            if (modelMoreInfoJavaLangObjectNullModelMoreInfoBoolean) {




                modelMoreInfo = model.getMoreInfo();

                modelMoreInfoJavaLangObjectNull = (modelMoreInfo) != (null);
                if (modelMoreInfoJavaLangObjectNull) {




                    modelMoreInfo.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneZoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtPhoneZone's text into model.countryCode, which sets bit 0x2.
        @Override
        public void onChange() {
            // model != null
            boolean modelCountryCodeJavaLangObjectNull = false;
            // model.countryCode != null
            boolean modelCountryCodeJavaLangObjectNull1 = false;
            // model.countryCode
            androidx.databinding.ObservableField<java.lang.String> modelCountryCode = null;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneZone);



            modelCountryCodeJavaLangObjectNull = (model) != (null);
            if (modelCountryCodeJavaLangObjectNull) {




                modelCountryCode = model.getCountryCode();

                modelCountryCodeJavaLangObjectNull1 = (modelCountryCode) != (null);
                if (modelCountryCodeJavaLangObjectNull1) {




                    modelCountryCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtSearchCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtSearchCompanyName's text into model.companyName, which sets bit 0x1.
        @Override
        public void onChange() {
            // model != null
            boolean modelCompanyNameJavaLangObjectNull = false;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // model.companyName != null
            boolean modelCompanyNameJavaLangObjectNull1 = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearchCompanyName);
            // model.companyName
            androidx.databinding.ObservableField<java.lang.String> modelCompanyName = null;



            modelCompanyNameJavaLangObjectNull = (model) != (null);
            if (modelCompanyNameJavaLangObjectNull) {




                modelCompanyName = model.getCompanyName();

                modelCompanyNameJavaLangObjectNull1 = (modelCompanyName) != (null);
                if (modelCompanyNameJavaLangObjectNull1) {




                    modelCompanyName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Starting at -1L sets every bit until the constructor's invalidateAll replaces it with 0x100.
     * Bits 0 to 4 track the five observable fields, bits 5 to 7 the three variables, and bit 8 a
     * full pass, as in the flag mapping below.
     */
    private long mDirtyFlags = -1L;

    public FragmentRequestQuoteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, indices 0 to 18, from the root view, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentRequestQuoteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, 0 to 4, that updateRegistration
        // and onFieldChange share.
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
        // Once the views are mapped, their binding tags are cleared.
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
        mCallback2 = new peltetia.sg.huasing.generated.callback.OnClickListener(this, 2);
        mCallback1 = new peltetia.sg.huasing.generated.callback.OnClickListener(this, 1);
        // Requests the first pass, which fills every view and attaches the watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
            // so every block runs, whatever bits were pending before.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5, 3 and 9 match the ids passed to notifyPropertyChanged in the three setters. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setModel((peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel) variable);
        } else if (3 == variableId) {
            setFragment((peltetia.sg.huasing.feature.request4quote.RequestQuoteProductFragment) variable);
        } else if (9 == variableId) {
            setProductName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel Model) {
        // Only bit 0x20 is set. Under it, executeBindings reads every model field again and moves
        // the observers onto the new model's fields.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable peltetia.sg.huasing.feature.request4quote.RequestQuoteProductFragment Fragment) {
        // No mask in executeBindings tests bit 0x40. The fragment is read at click time in
        // _internalCallbackOnClick, so a new fragment takes effect on the next click without any
        // view update.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        // Bit 0x80 matches only mask 0x180, so a new name rewrites tvProductName and nothing else.
        this.mProductName = ProductName;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 companyName,
        // 1 countryCode, 2 moreInfo, 3 contactName, 4 phoneNumber. Returning true makes the base
        // class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelMoreInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelContactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCompanyName(androidx.databinding.ObservableField<java.lang.String> modelCompanyName, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCountryCode(androidx.databinding.ObservableField<java.lang.String> modelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMoreInfo(androidx.databinding.ObservableField<java.lang.String> modelMoreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelContactName(androidx.databinding.ObservableField<java.lang.String> modelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside one lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCompanyNameGet = null;
        java.lang.String modelPhoneNumberGet = null;
        boolean modelIsFilledFragmentContactNameFragmentContactNumberFragmentCompanyNameFragmentContactNumberModelBoolean = false;
        java.lang.String modelMoreInfoGet = null;
        java.lang.String modelCountryCodeGet = null;
        peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
        peltetia.sg.huasing.feature.request4quote.RequestQuoteProductFragment fragment = mFragment;
        java.lang.String modelContactNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCompanyName = null;
        java.lang.String productName = mProductName;
        androidx.databinding.ObservableField<java.lang.String> modelCountryCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelMoreInfo = null;
        androidx.databinding.ObservableField<java.lang.String> modelContactName = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;

        // 0x13f covers bits 0 to 5 and 8, meaning any observable field, the model or the first
        // pass. Only then are model values read at all.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x13b is bits 0, 1, 3, 4, 5 and 8. It leaves out moreInfo, which does not feed
            // isFilled. For example, typing a company name sets 0x1, so this block and the 0x121
            // setText run, while the 0x124 moreInfo blocks are skipped.
            if ((dirtyFlags & 0x13bL) != 0) {

                    if (model != null) {
                        // read model.companyName
                        modelCompanyName = model.getCompanyName();
                    }
                    // Registering in slot 0 moves the observer onto the current field, or onto
                    // nothing when the model or field is null, so later set() calls arrive as
                    // onFieldChange case 0.
                    updateRegistration(0, modelCompanyName);


                    if (modelCompanyName != null) {
                        // read model.companyName.get()
                        modelCompanyNameGet = modelCompanyName.get();
                    }
                    if (model != null) {
                        // read model.countryCode
                        modelCountryCode = model.getCountryCode();
                    }
                    updateRegistration(1, modelCountryCode);


                    if (modelCountryCode != null) {
                        // read model.countryCode.get()
                        modelCountryCodeGet = modelCountryCode.get();
                    }
                    if (model != null) {
                        // read model.contactName
                        modelContactName = model.getContactName();
                    }
                    updateRegistration(3, modelContactName);


                    if (modelContactName != null) {
                        // read model.contactName.get()
                        modelContactNameGet = modelContactName.get();
                    }
                    if (model != null) {
                        // read model.phoneNumber
                        modelPhoneNumber = model.getPhoneNumber();
                    }
                    updateRegistration(4, modelPhoneNumber);


                    if (modelPhoneNumber != null) {
                        // read model.phoneNumber.get()
                        modelPhoneNumberGet = modelPhoneNumber.get();
                    }


                    // read model.isFilled(model.companyName.get(), model.contactName.get(), model.countryCode.get(), model.phoneNumber.get())
                    modelIsFilledFragmentContactNameFragmentContactNumberFragmentCompanyNameFragmentContactNumberModelBoolean = false;
                    // With a null model the flag stays false and the button is disabled. Any of
                    // the four values passed to isFilled may be null.
                    if (model != null) {
                        modelIsFilledFragmentContactNameFragmentContactNumberFragmentCompanyNameFragmentContactNumberModelBoolean = model.isFilled(modelCompanyNameGet, modelContactNameGet, modelCountryCodeGet, modelPhoneNumberGet);
                    }
            }
            // 0x124 covers moreInfo, the model and the first pass.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.moreInfo
                        modelMoreInfo = model.getMoreInfo();
                    }
                    updateRegistration(2, modelMoreInfo);


                    if (modelMoreInfo != null) {
                        // read model.moreInfo.get()
                        modelMoreInfoGet = modelMoreInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0x13bL) != 0) {

            // The submit button follows isFilled over company name, contact name, country code and
            // phone number.
            this.btnSubmit.setEnabled(modelIsFilledFragmentContactNameFragmentContactNumberFragmentCompanyNameFragmentContactNumberModelBoolean);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactName, modelContactNameGet);
        }
        // Only the first pass, bit 0x100, attaches the inverse listeners and click callbacks.
        // Later passes leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContactNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoreInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMoreInfoandroidTextAttrChanged);
            // mCallback2 sends edtPhoneZone clicks to goToSearchCountryCode, and mCallback1 sends
            // edtSearchCompanyName clicks to goToSearchCompany.
            this.edtPhoneZone.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneZone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneZoneandroidTextAttrChanged);
            this.edtSearchCompanyName.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchCompanyNameandroidTextAttrChanged);
        }
        // Each setText mask pairs one field bit with 0x20 and 0x100. Here 0x130 is phoneNumber, so
        // a new model or the first pass rewrites every field view.
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactNumber, modelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMoreInfo, modelMoreInfoGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneZone, modelCountryCodeGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchCompanyName, modelCompanyNameGet);
        }
        // 0x180 is productName plus the first pass. Model changes never touch tvProductName.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
        }
    }

    /**
     * Dispatches the two callbacks by sourceId and passes the clicked view to the fragment. With
     * no fragment set the click is dropped, and any other id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        peltetia.sg.huasing.feature.request4quote.RequestQuoteProductFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.goToSearchCountryCode(callbackArg_0);
                }
                break;
            }
            case 1: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.goToSearchCompany(callbackArg_0);
                }
                break;
            }
        }
    }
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
