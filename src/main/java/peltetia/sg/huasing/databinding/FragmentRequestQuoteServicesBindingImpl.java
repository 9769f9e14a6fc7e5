/*
 * Keeps a quote-request form in step with a RequestProductViewModel. Text in five input fields
 * flows both ways: it flows between each field and its ObservableField<String> in the model. The
 * submit button is enabled from model.isFilled. The service name is shown, and taps on the
 * company-name and phone-zone fields are passed to the fragment. Setters and field-change
 * callbacks only OR bits into the shared mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and touches only the views whose masks match. The inverse text
 * listeners write user edits back into the model, which sets dirty bits again.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Implements the click Listener so that both click callbacks made in the constructor land in
 * _internalCallbackOnClick with their source id.
 */
public class FragmentRequestQuoteServicesBindingImpl extends FragmentRequestQuoteServicesBinding implements peltetia.sg.huasing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsvQuoteServices, 8);
        sViewsWithIds.put(R.id.ctlQuoteServices, 9);
        sViewsWithIds.put(R.id.labelService, 10);
        sViewsWithIds.put(R.id.imbService, 11);
        sViewsWithIds.put(R.id.viewServiceName, 12);
        sViewsWithIds.put(R.id.labelCompanyName, 13);
        sViewsWithIds.put(R.id.labelName, 14);
        sViewsWithIds.put(R.id.labelContactNumber, 15);
        sViewsWithIds.put(R.id.labelMoreInfo, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both callbacks are created once in the constructor and attached to views only during a full
     * rebind (flag 0x100).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of edtCompanyName into model.getCompanyName(). If the model or
        // the field is null the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of model.getCompanyName().get()
            //         is model.getCompanyName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCompanyName);
            // localize variables for thread safety
            // model.getCompanyName()
            androidx.databinding.ObservableField<java.lang.String> modelCompanyName = null;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCompanyName() != null
            boolean modelCompanyNameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCompanyName = model.getCompanyName();

                modelCompanyNameJavaLangObjectNull = (modelCompanyName) != (null);
                if (modelCompanyNameJavaLangObjectNull) {




                    // Setting the observable notifies its observers, which reaches
                    // onChangeModelCompanyName through slot 0 and marks bit 0x1 for the next pass.
                    modelCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the company-name handler, but edtContactNumber feeds model.getPhoneNumber(),
     * not a field named after contact number.
     */
    private androidx.databinding.InverseBindingListener edtContactNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getPhoneNumber().get()
            //         is model.getPhoneNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactNumber);
            // localize variables for thread safety
            // model.getPhoneNumber()
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPhoneNumber() != null
            boolean modelPhoneNumberJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNumber = model.getPhoneNumber();

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {




                    modelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the company-name handler, for edtMoreInfo and model.getMoreInfo(); its
     * change marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener edtMoreInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMoreInfo().get()
            //         is model.getMoreInfo().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMoreInfo);
            // localize variables for thread safety
            // model.getMoreInfo()
            androidx.databinding.ObservableField<java.lang.String> modelMoreInfo = null;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getMoreInfo() != null
            boolean modelMoreInfoJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMoreInfo = model.getMoreInfo();

                modelMoreInfoJavaLangObjectNull = (modelMoreInfo) != (null);
                if (modelMoreInfoJavaLangObjectNull) {




                    modelMoreInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the company-name handler; edtName feeds model.getContactName(), whose change
     * marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getContactName().get()
            //         is model.getContactName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // model.getContactName()
            androidx.databinding.ObservableField<java.lang.String> modelContactName = null;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getContactName() != null
            boolean modelContactNameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContactName = model.getContactName();

                modelContactNameJavaLangObjectNull = (modelContactName) != (null);
                if (modelContactNameJavaLangObjectNull) {




                    modelContactName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the company-name handler; edtPhoneZone feeds model.getCountryCode(), whose
     * change marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener edtPhoneZoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getCountryCode().get()
            //         is model.getCountryCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneZone);
            // localize variables for thread safety
            // model.getCountryCode()
            androidx.databinding.ObservableField<java.lang.String> modelCountryCode = null;
            // model
            peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCountryCode() != null
            boolean modelCountryCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCountryCode = model.getCountryCode();

                modelCountryCodeJavaLangObjectNull = (modelCountryCode) != (null);
                if (modelCountryCodeJavaLangObjectNull) {




                    modelCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 17 slots (indices 0 to 16), which
     * the private constructor then casts view by view.
     */
    public FragmentRequestQuoteServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable slots, matching the ids 0 to 4 used with
     * updateRegistration. The casts must follow the superclass constructor's parameter order.
     */
    private FragmentRequestQuoteServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Views found through layout tags during mapping get their tag reset to null here.
        this.btnSubmit.setTag(null);
        this.edtCompanyName.setTag(null);
        this.edtContactNumber.setTag(null);
        this.edtMoreInfo.setTag(null);
        this.edtName.setTag(null);
        this.edtPhoneZone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceName.setTag(null);
        // Stores this binding on the root view so a later bind of the same root finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new peltetia.sg.huasing.generated.callback.OnClickListener(this, 2);
        // The int argument is the sourceId later switched on: 1 opens the company search, 2 opens
        // the country-code search. invalidateAll must come after, because the first pass attaches
        // these callbacks.
        mCallback3 = new peltetia.sg.huasing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 alone. Every mask tested in executeBindings contains
     * 0x100, so this single bit forces every view to be set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts as all ones, and the constructor's
     * invalidateAll narrows it to 0x100.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5, 3 and 7 select model, fragment and serviceName. Any other id returns false so the
     * caller knows this layout lacks that variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel) variable);
        }
        else if (3 == variableId) {
            setFragment((peltetia.sg.huasing.feature.request4quote.RequestQuoteServicesFragment) variable);
        }
        else if (7 == variableId) {
            setServiceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of masks 0x13b and 0x124, so a new model re-reads all five fields, moves
     * the observers to the new model's fields and resets the button state.
     */
    @Override
    public void setModel(@Nullable peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * No view mask includes 0x40. The fragment is read only when a click happens, so changing it
     * just changes where later clicks go.
     */
    @Override
    public void setFragment(@Nullable peltetia.sg.huasing.feature.request4quote.RequestQuoteServicesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by mask 0x180, so this refreshes tvServiceName and nothing else.
     */
    @Override
    public void setServiceName(@Nullable java.lang.String ServiceName) {
        this.mServiceName = ServiceName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 companyName, 1 countryCode, 2
     * moreInfo, 3 contactName, 4 phoneNumber. Returning true tells the base class a rebind is
     * needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports on set, marks the bit;
     * other property ids are ignored.
     */
    private boolean onChangeModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Country-code change marks 0x2, which feeds both the isFilled check and edtPhoneZone's text.
     */
    private boolean onChangeModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * More-info change marks 0x4, which is not in mask 0x13b, so it never re-evaluates the submit
     * button.
     */
    private boolean onChangeModelMoreInfo(androidx.databinding.ObservableField<java.lang.String> ModelMoreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Contact-name change marks 0x8, used for edtName's text and the isFilled check.
     */
    private boolean onChangeModelContactName(androidx.databinding.ObservableField<java.lang.String> ModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone-number change marks 0x10, used for edtContactNumber's text and the isFilled check.
     */
    private boolean onChangeModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneNumberGet = null;
        java.lang.String modelMoreInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelContactName = null;
        java.lang.String modelCompanyNameGet = null;
        peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> modelMoreInfo = null;
        boolean modelPeltetiaSgAppViewmodelRequest4quoteRequestProductViewModelIsFilledModelCompanyNameGetModelContactNameGetModelCountryCodeGetModelPhoneNumberGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelCompanyName = null;
        java.lang.String modelContactNameGet = null;
        peltetia.sg.huasing.feature.request4quote.RequestQuoteServicesFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> modelCountryCode = null;
        java.lang.String modelCountryCodeGet = null;
        java.lang.String serviceName = mServiceName;

        // Mask 0x13f is bits 0x1 to 0x20 plus the full-rebind bit; model values are read only when
        // one of these is set.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Mask 0x13b holds the four fields that isFilled takes plus model and full rebind. For
            // example, a phone-number change (0x10) enters here, while a more-info change (0x4)
            // does not.
            if ((dirtyFlags & 0x13bL) != 0) {

                    if (model != null) {
                        // read model.getCompanyName()
                        modelCompanyName = model.getCompanyName();
                        // read model.getCountryCode()
                        modelCountryCode = model.getCountryCode();
                        // read model.getContactName()
                        modelContactName = model.getContactName();
                        // read model.getPhoneNumber()
                        modelPhoneNumber = model.getPhoneNumber();
                    }
                    // Points each observer slot at the current field object and releases the one
                    // it watched before. With a null model these get null and the slots are
                    // emptied.
                    updateRegistration(0, modelCompanyName);
                    updateRegistration(1, modelCountryCode);
                    updateRegistration(3, modelContactName);
                    updateRegistration(4, modelPhoneNumber);

                    if (modelCompanyName != null) {
                        // read model.getCompanyName().get()
                        modelCompanyNameGet = modelCompanyName.get();
                    }
                    if (modelCountryCode != null) {
                        // read model.getCountryCode().get()
                        modelCountryCodeGet = modelCountryCode.get();
                    }
                    if (modelContactName != null) {
                        // read model.getContactName().get()
                        modelContactNameGet = modelContactName.get();
                    }
                    if (modelPhoneNumber != null) {
                        // read model.getPhoneNumber().get()
                        modelPhoneNumberGet = modelPhoneNumber.get();
                    }

                    // With a null model isFilled is not called, so the flag stays false and the
                    // button is disabled.
                    if (model != null) {
                        // read model.isFilled(model.getCompanyName().get(), model.getContactName().get(), model.getCountryCode().get(), model.getPhoneNumber().get())
                        modelPeltetiaSgAppViewmodelRequest4quoteRequestProductViewModelIsFilledModelCompanyNameGetModelContactNameGetModelCountryCodeGetModelPhoneNumberGet = model.isFilled(modelCompanyNameGet, modelContactNameGet, modelCountryCodeGet, modelPhoneNumberGet);
                    }
            }
            // Mask 0x124 is more-info, model or full rebind; slot 2 is registered here apart from
            // the other four.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.getMoreInfo()
                        modelMoreInfo = model.getMoreInfo();
                    }
                    updateRegistration(2, modelMoreInfo);

                    if (modelMoreInfo != null) {
                        // read model.getMoreInfo().get()
                        modelMoreInfoGet = modelMoreInfo.get();
                    }
            }
        }

        // Uses the same mask as the isFilled block, so the button is set only in passes where that
        // value was computed.
        if ((dirtyFlags & 0x13bL) != 0) {

            this.btnSubmit.setEnabled(modelPeltetiaSgAppViewmodelRequest4quoteRequestProductViewModelIsFilledModelCompanyNameGetModelContactNameGetModelCountryCodeGetModelPhoneNumberGet);
        }
        // Runs only on a full rebind, so click listeners and text watchers are attached once
        // rather than on every change. Each inverse listener passed last is called when the text
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.edtCompanyName.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtContactNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtMoreInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMoreInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            this.edtPhoneZone.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtPhoneZone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneZoneandroidTextAttrChanged);
        }
        // Mask 0x121 is company name, model or full rebind. For example, companyName.set(v) marks
        // 0x1, and 0x1 & 0x121 is nonzero, so the text is set; a country-code change (0x2) gives 0
        // and is skipped.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyName, modelCompanyNameGet);
        }
        // edtContactNumber shows model.getPhoneNumber(); mask 0x130 is phone number, model or full
        // rebind.
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactNumber, modelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMoreInfo, modelMoreInfoGet);
        }
        // edtName shows model.getContactName(); mask 0x128 is contact name, model or full rebind.
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, modelContactNameGet);
        }
        // edtPhoneZone shows model.getCountryCode(); mask 0x122 is country code, model or full
        // rebind.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneZone, modelCountryCodeGet);
        }
        // A serviceName of null is passed on to setText as it is.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the int given to each callback in the constructor. The fragment is read at
        // click time, so a null fragment makes the tap do nothing; ids other than 1 and 2 are
        // ignored.
        switch(sourceId) {
            case 1: {
                // fragment
                peltetia.sg.huasing.feature.request4quote.RequestQuoteServicesFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {






                    fragment.goToSearchCompany(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment
                peltetia.sg.huasing.feature.request4quote.RequestQuoteServicesFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {






                    fragment.goToSearchCountryCode(callbackArg_0);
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
        flag 7 (0x80L): serviceName
        flag 8 (0x100L): null
    flag mapping end*/
}
