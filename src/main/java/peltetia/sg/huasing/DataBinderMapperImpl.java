/*
 * Turns Android layout resource ids and root-view tags into binding objects for this package's
 * layouts. A call to getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 45. A switch on that number checks the root view's tag string and builds
 * the matching binding class. getLayoutId does the reverse, mapping a tag string back to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids. All
 * lookup tables are static, filled once during class initialization and only read afterwards, so
 * instances hold no state of their own.
 */
package peltetia.sg.huasing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import peltetia.sg.huasing.databinding.ActivityLandingBindingImpl;
import peltetia.sg.huasing.databinding.ActivityMaintenanceGalleryBindingImpl;
import peltetia.sg.huasing.databinding.ActivityNavigatorBindingImpl;
import peltetia.sg.huasing.databinding.ActivityProductListingBindingImpl;
import peltetia.sg.huasing.databinding.ActivityRegisterBindingImpl;
import peltetia.sg.huasing.databinding.ActivityTransportationListingBindingImpl;
import peltetia.sg.huasing.databinding.FragmentDocumentBindingImpl;
import peltetia.sg.huasing.databinding.FragmentHomeBindingImpl;
import peltetia.sg.huasing.databinding.FragmentMaintenanceGalleryBindingImpl;
import peltetia.sg.huasing.databinding.FragmentPdfCatalogBindingImpl;
import peltetia.sg.huasing.databinding.FragmentPhotoPreviewBindingImpl;
import peltetia.sg.huasing.databinding.FragmentProductDetailBindingImpl;
import peltetia.sg.huasing.databinding.FragmentProductFilterAvailabilityBindingImpl;
import peltetia.sg.huasing.databinding.FragmentProductFilterBindingImpl;
import peltetia.sg.huasing.databinding.FragmentProductFilterBrandBindingImpl;
import peltetia.sg.huasing.databinding.FragmentProductFilterTypeBindingImpl;
import peltetia.sg.huasing.databinding.FragmentProductListingBindingImpl;
import peltetia.sg.huasing.databinding.FragmentProductListingPurchaseBindingImpl;
import peltetia.sg.huasing.databinding.FragmentRegisterBindingImpl;
import peltetia.sg.huasing.databinding.FragmentRequestQuoteProductBindingImpl;
import peltetia.sg.huasing.databinding.FragmentRequestQuoteServicesBindingImpl;
import peltetia.sg.huasing.databinding.FragmentRequestQuoteTransportationBindingImpl;
import peltetia.sg.huasing.databinding.FragmentSearchCompanyBindingImpl;
import peltetia.sg.huasing.databinding.FragmentSearchCountryCodeBindingImpl;
import peltetia.sg.huasing.databinding.FragmentSearchKeywordBindingImpl;
import peltetia.sg.huasing.databinding.FragmentSettingsBindingImpl;
import peltetia.sg.huasing.databinding.FragmentTermsConditionsBindingImpl;
import peltetia.sg.huasing.databinding.FragmentTransportationDetailBindingImpl;
import peltetia.sg.huasing.databinding.FragmentTransportationListingBindingImpl;
import peltetia.sg.huasing.databinding.ItemMaintenanceBindingImpl;
import peltetia.sg.huasing.databinding.ItemProductBindingImpl;
import peltetia.sg.huasing.databinding.ItemProductHomeBindingImpl;
import peltetia.sg.huasing.databinding.ItemTransportationBindingImpl;
import peltetia.sg.huasing.databinding.PopupAdsBindingImpl;
import peltetia.sg.huasing.databinding.PopupErrorBindingImpl;
import peltetia.sg.huasing.databinding.PopupProductPurposeBindingImpl;
import peltetia.sg.huasing.databinding.PopupQuoteSuccessBindingImpl;
import peltetia.sg.huasing.databinding.PopupServiceNameBindingImpl;
import peltetia.sg.huasing.databinding.PopupSortBindingImpl;
import peltetia.sg.huasing.databinding.ToolbarHomeBindingImpl;
import peltetia.sg.huasing.databinding.ToolbarMaintenanceBindingImpl;
import peltetia.sg.huasing.databinding.ToolbarProductFilterBindingImpl;
import peltetia.sg.huasing.databinding.ToolbarProductListingBindingImpl;
import peltetia.sg.huasing.databinding.ToolbarRequestForQuoteBindingImpl;
import peltetia.sg.huasing.databinding.ToolbarSearchBindingImpl;

/**
 * Mapper for this package's layouts; collectDependencies names two further mappers that cover
 * layouts and variables outside these tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 45 with no gaps and no zero, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts". A new layout needs a new number here, a put in the static block, a switch case
   * and a tag entry in InnerLayoutIdLookup, or lookups for it return 0 or null.
   */
  private static final int LAYOUT_ACTIVITYLANDING = 1;

  private static final int LAYOUT_ACTIVITYMAINTENANCEGALLERY = 2;

  private static final int LAYOUT_ACTIVITYNAVIGATOR = 3;

  private static final int LAYOUT_ACTIVITYPRODUCTLISTING = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONLISTING = 6;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTMAINTENANCEGALLERY = 9;

  private static final int LAYOUT_FRAGMENTPDFCATALOG = 10;

  private static final int LAYOUT_FRAGMENTPHOTOPREVIEW = 11;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTER = 13;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTERAVAILABILITY = 14;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTERBRAND = 15;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTERTYPE = 16;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTING = 17;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTINGPURCHASE = 18;

  private static final int LAYOUT_FRAGMENTREGISTER = 19;

  private static final int LAYOUT_FRAGMENTREQUESTQUOTEPRODUCT = 20;

  private static final int LAYOUT_FRAGMENTREQUESTQUOTESERVICES = 21;

  private static final int LAYOUT_FRAGMENTREQUESTQUOTETRANSPORTATION = 22;

  private static final int LAYOUT_FRAGMENTSEARCHCOMPANY = 23;

  private static final int LAYOUT_FRAGMENTSEARCHCOUNTRYCODE = 24;

  private static final int LAYOUT_FRAGMENTSEARCHKEYWORD = 25;

  private static final int LAYOUT_FRAGMENTSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 27;

  private static final int LAYOUT_FRAGMENTTRANSPORTATIONDETAIL = 28;

  private static final int LAYOUT_FRAGMENTTRANSPORTATIONLISTING = 29;

  private static final int LAYOUT_ITEMMAINTENANCE = 30;

  private static final int LAYOUT_ITEMPRODUCT = 31;

  private static final int LAYOUT_ITEMPRODUCTHOME = 32;

  private static final int LAYOUT_ITEMTRANSPORTATION = 33;

  private static final int LAYOUT_POPUPADS = 34;

  private static final int LAYOUT_POPUPERROR = 35;

  private static final int LAYOUT_POPUPPRODUCTPURPOSE = 36;

  private static final int LAYOUT_POPUPQUOTESUCCESS = 37;

  private static final int LAYOUT_POPUPSERVICENAME = 38;

  private static final int LAYOUT_POPUPSORT = 39;

  private static final int LAYOUT_TOOLBARHOME = 40;

  private static final int LAYOUT_TOOLBARMAINTENANCE = 41;

  private static final int LAYOUT_TOOLBARPRODUCTFILTER = 42;

  private static final int LAYOUT_TOOLBARPRODUCTLISTING = 43;

  private static final int LAYOUT_TOOLBARREQUESTFORQUOTE = 44;

  private static final int LAYOUT_TOOLBARSEARCH = 45;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; 45 is only the initial
   * capacity and matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, before any method can read the table, so lookups
    // never see a partly filled map; each resource id appears exactly once, and a duplicate put
    // would silently overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_gallery, LAYOUT_ACTIVITYMAINTENANCEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigator, LAYOUT_ACTIVITYNAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_listing, LAYOUT_ACTIVITYPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transportation_listing, LAYOUT_ACTIVITYTRANSPORTATIONLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_gallery, LAYOUT_FRAGMENTMAINTENANCEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_catalog, LAYOUT_FRAGMENTPDFCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_preview, LAYOUT_FRAGMENTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter, LAYOUT_FRAGMENTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_availability, LAYOUT_FRAGMENTPRODUCTFILTERAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_brand, LAYOUT_FRAGMENTPRODUCTFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_type, LAYOUT_FRAGMENTPRODUCTFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_listing, LAYOUT_FRAGMENTPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_listing_purchase, LAYOUT_FRAGMENTPRODUCTLISTINGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_quote_product, LAYOUT_FRAGMENTREQUESTQUOTEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_quote_services, LAYOUT_FRAGMENTREQUESTQUOTESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_quote_transportation, LAYOUT_FRAGMENTREQUESTQUOTETRANSPORTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_company, LAYOUT_FRAGMENTSEARCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_country_code, LAYOUT_FRAGMENTSEARCHCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_keyword, LAYOUT_FRAGMENTSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transportation_detail, LAYOUT_FRAGMENTTRANSPORTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transportation_listing, LAYOUT_FRAGMENTTRANSPORTATIONLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenance, LAYOUT_ITEMMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_home, LAYOUT_ITEMPRODUCTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transportation, LAYOUT_ITEMTRANSPORTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ads, LAYOUT_POPUPADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_error, LAYOUT_POPUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_product_purpose, LAYOUT_POPUPPRODUCTPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_quote_success, LAYOUT_POPUPQUOTESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_service_name, LAYOUT_POPUPSERVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sort, LAYOUT_POPUPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_maintenance, LAYOUT_TOOLBARMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product_filter, LAYOUT_TOOLBARPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product_listing, LAYOUT_TOOLBARPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_request_for_quote, LAYOUT_TOOLBARREQUESTFORQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids yield 0 here rather than an exception, which the next test relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this table pass; for example an id registered with local number 8 passes and
    // reaches the fragment_home case, while any other id skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a "_0" suffix, for example
      // "layout/fragment_home_0", and it is what each case compares against.
      final Object tag = view.getTag();
      // A layout this mapper knows but whose root view lacks a tag cannot be checked, so the call
      // fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case order mirrors the numbering of the constants, and every block returns or throws, so
      // no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANDING: {
          // equals is called on the string literal, so a tag of any non-String type simply
          // compares false and ends in the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws and includes the received tag in the message,
          // so a view inflated from a different layout cannot be bound with this class.
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCEGALLERY: {
          if ("layout/activity_maintenance_gallery_0".equals(tag)) {
            return new ActivityMaintenanceGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATOR: {
          if ("layout/activity_navigator_0".equals(tag)) {
            return new ActivityNavigatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLISTING: {
          if ("layout/activity_product_listing_0".equals(tag)) {
            return new ActivityProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTATIONLISTING: {
          if ("layout/activity_transportation_listing_0".equals(tag)) {
            return new ActivityTransportationListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transportation_listing is invalid. Received: " + tag);
        }
        // The fragment_ cases follow the same rule as the activity_ cases: the tag must equal the
        // layout name with the "layout/" prefix and "_0" suffix.
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEGALLERY: {
          if ("layout/fragment_maintenance_gallery_0".equals(tag)) {
            return new FragmentMaintenanceGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFCATALOG: {
          if ("layout/fragment_pdf_catalog_0".equals(tag)) {
            return new FragmentPdfCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOPREVIEW: {
          if ("layout/fragment_photo_preview_0".equals(tag)) {
            return new FragmentPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        // Matching is exact, so "layout/fragment_product_filter_0" reaches only this case; a view
        // tagged that way but passed with the availability, brand or type resource id throws in
        // that case despite the shared prefix.
        case  LAYOUT_FRAGMENTPRODUCTFILTER: {
          if ("layout/fragment_product_filter_0".equals(tag)) {
            return new FragmentProductFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
        }
        // For the resource id mapped to 14, only the tag
        // "layout/fragment_product_filter_availability_0" builds a binding;
        // "layout/fragment_product_filter_0" here would throw.
        case  LAYOUT_FRAGMENTPRODUCTFILTERAVAILABILITY: {
          if ("layout/fragment_product_filter_availability_0".equals(tag)) {
            return new FragmentProductFilterAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filter_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTFILTERBRAND: {
          if ("layout/fragment_product_filter_brand_0".equals(tag)) {
            return new FragmentProductFilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filter_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTFILTERTYPE: {
          if ("layout/fragment_product_filter_type_0".equals(tag)) {
            return new FragmentProductFilterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filter_type is invalid. Received: " + tag);
        }
        // fragment_product_listing and fragment_product_listing_purchase have separate numbers (17
        // and 18) and tags, so neither binding is built for the other's view.
        case  LAYOUT_FRAGMENTPRODUCTLISTING: {
          if ("layout/fragment_product_listing_0".equals(tag)) {
            return new FragmentProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLISTINGPURCHASE: {
          if ("layout/fragment_product_listing_purchase_0".equals(tag)) {
            return new FragmentProductListingPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_listing_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // The three request_quote cases differ only in the final word of the tag; each must match
        // its own resource id.
        case  LAYOUT_FRAGMENTREQUESTQUOTEPRODUCT: {
          if ("layout/fragment_request_quote_product_0".equals(tag)) {
            return new FragmentRequestQuoteProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_quote_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTQUOTESERVICES: {
          if ("layout/fragment_request_quote_services_0".equals(tag)) {
            return new FragmentRequestQuoteServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_quote_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTQUOTETRANSPORTATION: {
          if ("layout/fragment_request_quote_transportation_0".equals(tag)) {
            return new FragmentRequestQuoteTransportationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_quote_transportation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOMPANY: {
          if ("layout/fragment_search_company_0".equals(tag)) {
            return new FragmentSearchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOUNTRYCODE: {
          if ("layout/fragment_search_country_code_0".equals(tag)) {
            return new FragmentSearchCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHKEYWORD: {
          if ("layout/fragment_search_keyword_0".equals(tag)) {
            return new FragmentSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSPORTATIONDETAIL: {
          if ("layout/fragment_transportation_detail_0".equals(tag)) {
            return new FragmentTransportationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transportation_detail is invalid. Received: " + tag);
        }
        // The last fragment_ case; 29 is the highest fragment number, and item_ layouts start at
        // 30.
        case  LAYOUT_FRAGMENTTRANSPORTATIONLISTING: {
          if ("layout/fragment_transportation_listing_0".equals(tag)) {
            return new FragmentTransportationListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transportation_listing is invalid. Received: " + tag);
        }
        // The item_ cases use the same exact tag check as the cases above.
        case  LAYOUT_ITEMMAINTENANCE: {
          if ("layout/item_maintenance_0".equals(tag)) {
            return new ItemMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        // item_product_home has its own number 32 and tag, so an item_product view (tag
        // "layout/item_product_0") passed with this resource id throws.
        case  LAYOUT_ITEMPRODUCTHOME: {
          if ("layout/item_product_home_0".equals(tag)) {
            return new ItemProductHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSPORTATION: {
          if ("layout/item_transportation_0".equals(tag)) {
            return new ItemTransportationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transportation is invalid. Received: " + tag);
        }
        // The popup_ cases, numbered 34 to 39, use the same check.
        case  LAYOUT_POPUPADS: {
          if ("layout/popup_ads_0".equals(tag)) {
            return new PopupAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPERROR: {
          if ("layout/popup_error_0".equals(tag)) {
            return new PopupErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_error is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRODUCTPURPOSE: {
          if ("layout/popup_product_purpose_0".equals(tag)) {
            return new PopupProductPurposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_product_purpose is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPQUOTESUCCESS: {
          if ("layout/popup_quote_success_0".equals(tag)) {
            return new PopupQuoteSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_quote_success is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSERVICENAME: {
          if ("layout/popup_service_name_0".equals(tag)) {
            return new PopupServiceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_service_name is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSORT: {
          if ("layout/popup_sort_0".equals(tag)) {
            return new PopupSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sort is invalid. Received: " + tag);
        }
        // The toolbar_ cases, numbered 40 to 45, are the last; 45 matches the table size, so every
        // number the lookup can return has a case.
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAINTENANCE: {
          if ("layout/toolbar_maintenance_0".equals(tag)) {
            return new ToolbarMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPRODUCTFILTER: {
          if ("layout/toolbar_product_filter_0".equals(tag)) {
            return new ToolbarProductFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPRODUCTLISTING: {
          if ("layout/toolbar_product_listing_0".equals(tag)) {
            return new ToolbarProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARREQUESTFORQUOTE: {
          if ("layout/toolbar_request_for_quote_0".equals(tag)) {
            return new ToolbarRequestForQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_request_for_quote is invalid. Received: " + tag);
        }
        // Highest local number; a layout added after it needs 46 and a matching case, or the
        // switch would end without returning and the method would return null for a known id.
        case  LAYOUT_TOOLBARSEARCH: {
          if ("layout/toolbar_search_0".equals(tag)) {
            return new ToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so the check must come before views[0]
    // is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to local number lookup as the single-view method, with 0 for ids not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same hard failure as the single-view method when a known layout's first root lacks a
        // tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so for every input that passes, including each of the 45
    // known ids, this method returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Guarding null first keeps the HashMap lookup from ever being asked for a null key and gives
    // the same 0 an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its static block, so the map is built on the first
    // call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must precede unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag. Example: "layout/popup_sort_0" gives
    // R.layout.popup_sort, and "layout/popup_sort_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper comes first in the list, and the mapper from the
    // peltetia.sg.app package comes second.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new peltetia.sg.app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled only on its first use, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense from 0 upward; 12 is only the initial capacity, and eleven entries are put
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is stored under "_all", while ids 1 to 10 each name one variable; ids must stay
      // unique, as a second put with the same key replaces the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "result");
      sKeys.put(2, "productItem");
      sKeys.put(3, "fragment");
      sKeys.put(4, "product");
      sKeys.put(5, "model");
      sKeys.put(6, "transportationItem");
      sKeys.put(7, "serviceName");
      sKeys.put(8, "version");
      sKeys.put(9, "productName");
      sKeys.put(10, "transportation");
    }
  }

  /**
   * Holder class for the tag to resource id map read by getLayoutId, loaded only on that method's
   * first call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder compares against, so a tag edited
     * in one place but not the other makes getLayoutId and getDataBinder disagree about the same
     * view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each entry pairs "layout/" + name + "_0" with the resource id of the same name, the
      // inverse of the tag check in the matching switch case; all 45 layouts appear once.
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_maintenance_gallery_0", R.layout.activity_maintenance_gallery);
      sKeys.put("layout/activity_navigator_0", R.layout.activity_navigator);
      sKeys.put("layout/activity_product_listing_0", R.layout.activity_product_listing);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_transportation_listing_0", R.layout.activity_transportation_listing);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_maintenance_gallery_0", R.layout.fragment_maintenance_gallery);
      sKeys.put("layout/fragment_pdf_catalog_0", R.layout.fragment_pdf_catalog);
      sKeys.put("layout/fragment_photo_preview_0", R.layout.fragment_photo_preview);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_filter_0", R.layout.fragment_product_filter);
      sKeys.put("layout/fragment_product_filter_availability_0", R.layout.fragment_product_filter_availability);
      sKeys.put("layout/fragment_product_filter_brand_0", R.layout.fragment_product_filter_brand);
      sKeys.put("layout/fragment_product_filter_type_0", R.layout.fragment_product_filter_type);
      sKeys.put("layout/fragment_product_listing_0", R.layout.fragment_product_listing);
      sKeys.put("layout/fragment_product_listing_purchase_0", R.layout.fragment_product_listing_purchase);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_request_quote_product_0", R.layout.fragment_request_quote_product);
      sKeys.put("layout/fragment_request_quote_services_0", R.layout.fragment_request_quote_services);
      sKeys.put("layout/fragment_request_quote_transportation_0", R.layout.fragment_request_quote_transportation);
      sKeys.put("layout/fragment_search_company_0", R.layout.fragment_search_company);
      sKeys.put("layout/fragment_search_country_code_0", R.layout.fragment_search_country_code);
      sKeys.put("layout/fragment_search_keyword_0", R.layout.fragment_search_keyword);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_terms_conditions_0", R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_transportation_detail_0", R.layout.fragment_transportation_detail);
      sKeys.put("layout/fragment_transportation_listing_0", R.layout.fragment_transportation_listing);
      sKeys.put("layout/item_maintenance_0", R.layout.item_maintenance);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_home_0", R.layout.item_product_home);
      sKeys.put("layout/item_transportation_0", R.layout.item_transportation);
      sKeys.put("layout/popup_ads_0", R.layout.popup_ads);
      sKeys.put("layout/popup_error_0", R.layout.popup_error);
      sKeys.put("layout/popup_product_purpose_0", R.layout.popup_product_purpose);
      sKeys.put("layout/popup_quote_success_0", R.layout.popup_quote_success);
      sKeys.put("layout/popup_service_name_0", R.layout.popup_service_name);
      sKeys.put("layout/popup_sort_0", R.layout.popup_sort);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout/toolbar_maintenance_0", R.layout.toolbar_maintenance);
      sKeys.put("layout/toolbar_product_filter_0", R.layout.toolbar_product_filter);
      sKeys.put("layout/toolbar_product_listing_0", R.layout.toolbar_product_listing);
      sKeys.put("layout/toolbar_request_for_quote_0", R.layout.toolbar_request_for_quote);
      sKeys.put("layout/toolbar_search_0", R.layout.toolbar_search);
    }
  }
}
