/*
 * Builds the navigation requests that leave the home screen. Each static factory returns a new
 * NavDirections object: getActionId names one action resource, and getArguments packs that
 * object's fields into a new Bundle. Callers can chain setters on the returned object to change
 * argument values before a NavController reads both methods. Every action object keeps its own
 * state. equals and hashCode cover the action id and each argument, so two requests with the same
 * values count as equal.
 */
package peltetia.sg.huasing.feature.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import peltetia.sg.huasing.R;

public class HomeFragmentDirections {
  /**
   * The settings action takes no arguments, so every instance it returns equals every other.
   */
  @NonNull
  public static ActionFragmentHomeToFragmentSettings actionFragmentHomeToFragmentSettings() {
    return new ActionFragmentHomeToFragmentSettings();
  }

  /**
   * serviceName is the only argument that must be supplied up front. A null value fails here with
   * IllegalArgumentException rather than later during navigation. An empty string is accepted.
   */
  @NonNull
  public static ActionFragmentHomeToFragmentRequestQuoteServices actionFragmentHomeToFragmentRequestQuoteServices(
      @NonNull String serviceName) {
    return new ActionFragmentHomeToFragmentRequestQuoteServices(serviceName);
  }

  /**
   * Takes no required arguments. productPurpose starts at 0 and can be changed with
   * setProductPurpose on the returned object.
   */
  @NonNull
  public static ActionFragmentHomeToSearchKeywordFragment actionFragmentHomeToSearchKeywordFragment(
      ) {
    return new ActionFragmentHomeToSearchKeywordFragment();
  }

  @NonNull
  public static ActionFragmentHomeToProductFilterFragment actionFragmentHomeToProductFilterFragment(
      ) {
    return new ActionFragmentHomeToProductFilterFragment();
  }

  /**
   * Both arguments are optional. Unless the setters are called, the Bundle carries productId -1
   * and productPurpose 0.
   */
  @NonNull
  public static ActionFragmentHomeToNavProductDetail actionFragmentHomeToNavProductDetail() {
    return new ActionFragmentHomeToNavProductDetail();
  }

  /**
   * transportationId is optional and is sent as -1 unless setTransportationId is called on the
   * result.
   */
  @NonNull
  public static ActionFragmentHomeToNavTransportationDetail actionFragmentHomeToNavTransportationDetail(
      ) {
    return new ActionFragmentHomeToNavTransportationDetail();
  }

  /**
   * Carries the same optional productId and productPurpose pair as the product detail action, with
   * the same defaults of -1 and 0.
   */
  @NonNull
  public static ActionFragmentHomeToNavMaintenance actionFragmentHomeToNavMaintenance() {
    return new ActionFragmentHomeToNavMaintenance();
  }

  /**
   * Holds no fields, so getArguments always returns an empty Bundle, and equality rests on the
   * action id alone.
   */
  public static class ActionFragmentHomeToFragmentSettings implements NavDirections {
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact runtime classes rather than using instanceof, so an instance of a subclass
      // never equals an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentHomeToFragmentSettings that = (ActionFragmentHomeToFragmentSettings) object;

      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // With only the action id to fold in, the hash is 31 * 1 + actionId, which is the same for
      // every instance.
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToFragmentSettings(actionId=" + getActionId() + "){"
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_home_to_fragment_settings;
    }
  }

  /**
   * This is the only home action with a required constructor argument. serviceName stays non-null
   * for the object's whole life.
   */
  public static class ActionFragmentHomeToFragmentRequestQuoteServices implements NavDirections {
    @NonNull
    private String serviceName;

    /**
     * A null serviceName throws IllegalArgumentException, so any instance that is built holds a
     * non-null name.
     */
    public ActionFragmentHomeToFragmentRequestQuoteServices(@NonNull String serviceName) {
      this.serviceName = serviceName;
      if (this.serviceName == null) {
        throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
      }
    }

    /**
     * Checks before assigning, so a rejected null leaves the earlier name in place. Returns this
     * so calls can be chained.
     */
    @NonNull
    public ActionFragmentHomeToFragmentRequestQuoteServices setServiceName(
        @NonNull String serviceName) {
      if (serviceName == null) {
        throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
      }
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Written under the key serviceName. The receiving destination has to read that exact key to
      // get the value.
      __outArguments.putString("serviceName", this.serviceName);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentHomeToFragmentRequestQuoteServices that = (ActionFragmentHomeToFragmentRequestQuoteServices) object;

      // Null-safe string comparison. The constructor and setter keep serviceName non-null, but the
      // check still treats two nulls as equal.
      if (serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the string hash in first, then the action id. Swapping the order would change every
      // hash value, though equality would stay consistent.
      result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToFragmentRequestQuoteServices(actionId=" + getActionId() + "){"
          + "serviceName=" + serviceName
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_home_to_fragment_request_quote_services;
    }
  }

  public static class ActionFragmentHomeToSearchKeywordFragment implements NavDirections {
    /**
     * Sent as 0 when setProductPurpose is never called.
     */
    private int productPurpose = 0;

    public ActionFragmentHomeToSearchKeywordFragment() {
    }

    @NonNull
    public ActionFragmentHomeToSearchKeywordFragment setProductPurpose(int productPurpose) {
      this.productPurpose = productPurpose;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key here is product_purpose with an underscore, which differs from the productPurpose
      // key used by the product detail and maintenance actions. The search destination must read
      // this spelling.
      __outArguments.putInt("product_purpose", this.productPurpose);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentHomeToSearchKeywordFragment that = (ActionFragmentHomeToSearchKeywordFragment) object;

      // A differing purpose makes two search requests unequal even though both carry the same
      // action id.
      if (productPurpose != that.productPurpose) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + productPurpose;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToSearchKeywordFragment(actionId=" + getActionId() + "){"
          + "productPurpose=" + productPurpose
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_home_to_searchKeywordFragment;
    }
  }

  /**
   * Like the settings action, this carries no arguments and compares only by action id.
   */
  public static class ActionFragmentHomeToProductFilterFragment implements NavDirections {
    public ActionFragmentHomeToProductFilterFragment() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentHomeToProductFilterFragment that = (ActionFragmentHomeToProductFilterFragment) object;

      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToProductFilterFragment(actionId=" + getActionId() + "){"
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_home_to_productFilterFragment;
    }
  }

  public static class ActionFragmentHomeToNavProductDetail implements NavDirections {
    /**
     * Sent as -1 when setProductId is never called. productPurpose below likewise defaults to 0.
     */
    private int productId = -1;

    private int productPurpose = 0;

    public ActionFragmentHomeToNavProductDetail() {
    }

    @NonNull
    public ActionFragmentHomeToNavProductDetail setProductId(int productId) {
      this.productId = productId;
      return this;
    }

    @NonNull
    public ActionFragmentHomeToNavProductDetail setProductPurpose(int productPurpose) {
      this.productPurpose = productPurpose;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Both values are always written, including the defaults, so the receiver finds both keys
      // present.
      __outArguments.putInt("productId", this.productId);
      __outArguments.putInt("productPurpose", this.productPurpose);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentHomeToNavProductDetail that = (ActionFragmentHomeToNavProductDetail) object;

      if (productId != that.productId) {
        return false;
      }
      if (productPurpose != that.productPurpose) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Order matters. For productId 5 and productPurpose 2 the sum is ((31 + 5) * 31 + 2) * 31 =
      // 34658, and then actionId is added. Any int overflow wraps silently.
      result = 31 * result + productId;
      result = 31 * result + productPurpose;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToNavProductDetail(actionId=" + getActionId() + "){"
          + "productId=" + productId
          + ", productPurpose=" + productPurpose
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_home_to_nav_product_detail;
    }
  }

  public static class ActionFragmentHomeToNavTransportationDetail implements NavDirections {
    /**
     * Sent as -1 when setTransportationId is never called.
     */
    private int transportationId = -1;

    public ActionFragmentHomeToNavTransportationDetail() {
    }

    @NonNull
    public ActionFragmentHomeToNavTransportationDetail setTransportationId(int transportationId) {
      this.transportationId = transportationId;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The only value in this Bundle, written under the key transportationId.
      __outArguments.putInt("transportationId", this.transportationId);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentHomeToNavTransportationDetail that = (ActionFragmentHomeToNavTransportationDetail) object;

      if (transportationId != that.transportationId) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1, the hash becomes (31 + transportationId) * 31 + actionId. For example, id
      // 4 gives 1085 + actionId.
      result = 31 * result + transportationId;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToNavTransportationDetail(actionId=" + getActionId() + "){"
          + "transportationId=" + transportationId
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_home_to_nav_transportation_detail;
    }
  }

  public static class ActionFragmentHomeToNavMaintenance implements NavDirections {
    /**
     * Defaults to -1, and productPurpose below defaults to 0. These are the same defaults
     * MaintenanceGalleryFragmentArgs uses.
     */
    private int productId = -1;

    private int productPurpose = 0;

    public ActionFragmentHomeToNavMaintenance() {
    }

    @NonNull
    public ActionFragmentHomeToNavMaintenance setProductId(int productId) {
      this.productId = productId;
      return this;
    }

    @NonNull
    public ActionFragmentHomeToNavMaintenance setProductPurpose(int productPurpose) {
      this.productPurpose = productPurpose;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Uses the same productId and productPurpose keys that
      // MaintenanceGalleryFragmentArgs.fromBundle reads back.
      __outArguments.putInt("productId", this.productId);
      __outArguments.putInt("productPurpose", this.productPurpose);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentHomeToNavMaintenance that = (ActionFragmentHomeToNavMaintenance) object;

      if (productId != that.productId) {
        return false;
      }
      if (productPurpose != that.productPurpose) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + productId;
      result = 31 * result + productPurpose;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToNavMaintenance(actionId=" + getActionId() + "){"
          + "productId=" + productId
          + ", productPurpose=" + productPurpose
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_home_to_nav_maintenance;
    }
  }
}
