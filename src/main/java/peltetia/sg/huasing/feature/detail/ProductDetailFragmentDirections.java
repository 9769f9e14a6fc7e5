/*
 * Builds navigation actions out of the product detail screen, one for each destination: a photo
 * preview, a quote request and a catalog. Each static factory takes the required arguments. The
 * returned action object lets optional values be changed through chained setters before the
 * navigation layer asks it for getActionId and getArguments. getArguments writes every field,
 * including optional ones still at their defaults, under key strings that the target screen's
 * argument reader has to use as well. equals and hashCode also take the action id into account.
 */
package peltetia.sg.huasing.feature.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import peltetia.sg.huasing.R;

public class ProductDetailFragmentDirections {
  /**
   * Only images is required. position starts at 0 and can be changed with setPosition on the
   * returned action.
   */
  @NonNull
  public static ActionProductDetailFragmentToPhotoPreviewFragment actionProductDetailFragmentToPhotoPreviewFragment(
      @NonNull String images) {
    return new ActionProductDetailFragmentToPhotoPreviewFragment(images);
  }

  /**
   * productPurpose, tabPurpose and productName are required. productId is not a parameter, so it
   * stays -1 unless setProductId is called on the result.
   */
  @NonNull
  public static ActionProductDetailFragmentToRequestQuoteProductFragment actionProductDetailFragmentToRequestQuoteProductFragment(
      int productPurpose, int tabPurpose, @NonNull String productName) {
    return new ActionProductDetailFragmentToRequestQuoteProductFragment(productPurpose, tabPurpose, productName);
  }

  /**
   * Both strings must be non-null, because the catalog screen's reader rejects a url or
   * toolbarTitle that is missing or null.
   */
  @NonNull
  public static ActionFragmentProductDetailToFragmentCatalog actionFragmentProductDetailToFragmentCatalog(
      @NonNull String url, @NonNull String toolbarTitle) {
    return new ActionFragmentProductDetailToFragmentCatalog(url, toolbarTitle);
  }

  public static class ActionProductDetailFragmentToPhotoPreviewFragment implements NavDirections {
    /**
     * The index used when setPosition is never called; getArguments writes it under "position"
     * either way.
     */
    private int position = 0;

    /**
     * A single String rather than a list, passed as is under the "images" key.
     */
    @NonNull
    private String images;

    /**
     * Throws IllegalArgumentException on null, so getArguments never writes a null "images".
     */
    public ActionProductDetailFragmentToPhotoPreviewFragment(@NonNull String images) {
      this.images = images;
      if (this.images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
    }

    @NonNull
    public ActionProductDetailFragmentToPhotoPreviewFragment setImages(@NonNull String images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.images = images;
      return this;
    }

    /**
     * No range check is done, so any int, including a negative one, is passed through to the
     * target screen.
     */
    @NonNull
    public ActionProductDetailFragmentToPhotoPreviewFragment setPosition(int position) {
      this.position = position;
      return this;
    }

    @Override
    public int getActionId() {
      // The navigation layer looks up this resource id to find the destination, so it has to name
      // an action that is defined from the product detail screen.
      return R.id.action_productDetailFragment_to_photoPreviewFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Writes both keys every time, including position at its default of 0.
      Bundle __result = new Bundle();
      __result.putString("images", this.images);
      __result.putInt("position", this.position);
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductDetailFragmentToPhotoPreviewFragment that = (ActionProductDetailFragmentToPhotoPreviewFragment) object;
      if (images != null ? !images.equals(that.images) : that.images != null) {
        return false;
      }
      if (position != that.position) {
        return false;
      }
      // The action id is compared last. Two instances of this class always return the same id, so
      // equality rests on images and position.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: images "a" (hashCode 97) and position 0 give 31 * (31 * 1 + 97) + 0 = 3968. The
      // result is then 31 * 3968 plus the action id.
      result = 31 * result + (images != null ? images.hashCode() : 0);
      result = 31 * result + position;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductDetailFragmentToPhotoPreviewFragment(actionId=" + getActionId() + "){"
          + "images=" + images
          + ", position=" + position
          + "}";
    }
  }

  public static class ActionProductDetailFragmentToRequestQuoteProductFragment implements NavDirections {
    /**
     * Stays -1 when setProductId is never called, the same default that ProductDetailFragmentArgs
     * uses for its id.
     */
    private int productId = -1;

    /**
     * Has no default; the constructor always sets it.
     */
    private int productPurpose;

    private int tabPurpose;

    @NonNull
    private String productName;

    /**
     * The two ints are taken as given with no range check; only productName is checked for null.
     */
    public ActionProductDetailFragmentToRequestQuoteProductFragment(int productPurpose, int tabPurpose,
        @NonNull String productName) {
      this.productPurpose = productPurpose;
      this.tabPurpose = tabPurpose;
      this.productName = productName;
      if (this.productName == null) {
        throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
      }
    }

    /**
     * The only way to give this action a product id; without it the bundle carries -1.
     */
    @NonNull
    public ActionProductDetailFragmentToRequestQuoteProductFragment setProductId(int productId) {
      this.productId = productId;
      return this;
    }

    @NonNull
    public ActionProductDetailFragmentToRequestQuoteProductFragment setProductPurpose(int productPurpose) {
      this.productPurpose = productPurpose;
      return this;
    }

    @NonNull
    public ActionProductDetailFragmentToRequestQuoteProductFragment setTabPurpose(int tabPurpose) {
      this.tabPurpose = tabPurpose;
      return this;
    }

    @NonNull
    public ActionProductDetailFragmentToRequestQuoteProductFragment setProductName(
        @NonNull String productName) {
      if (productName == null) {
        throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
      }
      this.productName = productName;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_productDetailFragment_to_requestQuoteProductFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // All four keys are written every time, and "productId" holds -1 if it was never set.
      Bundle __result = new Bundle();
      __result.putInt("productId", this.productId);
      __result.putInt("productPurpose", this.productPurpose);
      __result.putInt("tabPurpose", this.tabPurpose);
      __result.putString("productName", this.productName);
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductDetailFragmentToRequestQuoteProductFragment that = (ActionProductDetailFragmentToRequestQuoteProductFragment) object;
      // Every field, including productId, has to match for two actions to be equal.
      if (productId != that.productId) {
        return false;
      }
      if (productPurpose != that.productPurpose) {
        return false;
      }
      if (tabPurpose != that.tabPurpose) {
        return false;
      }
      if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the fields in the same order that equals compares them, multiplying the running
      // value by 31 before each add, with the action id last.
      result = 31 * result + productId;
      result = 31 * result + productPurpose;
      result = 31 * result + tabPurpose;
      result = 31 * result + (productName != null ? productName.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductDetailFragmentToRequestQuoteProductFragment(actionId=" + getActionId() + "){"
          + "productId=" + productId
          + ", productPurpose=" + productPurpose
          + ", tabPurpose=" + tabPurpose
          + ", productName=" + productName
          + "}";
    }
  }

  /**
   * Carries the catalog screen's two required strings. The keys written in getArguments are the
   * same ones that ProductCatalogFragmentArgs.fromBundle looks for, so a catalog reached this way
   * passes that reader's checks.
   */
  public static class ActionFragmentProductDetailToFragmentCatalog implements NavDirections {
    @NonNull
    private String url;

    @NonNull
    private String toolbarTitle;

    /**
     * Checks url before toolbarTitle, so when both are null the message names url.
     */
    public ActionFragmentProductDetailToFragmentCatalog(@NonNull String url,
        @NonNull String toolbarTitle) {
      this.url = url;
      if (this.url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.toolbarTitle = toolbarTitle;
      if (this.toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
    }

    /**
     * Rejects null here as well, so the object stays complete after any chain of setters.
     */
    @NonNull
    public ActionFragmentProductDetailToFragmentCatalog setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.url = url;
      return this;
    }

    @NonNull
    public ActionFragmentProductDetailToFragmentCatalog setToolbarTitle(
        @NonNull String toolbarTitle) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.toolbarTitle = toolbarTitle;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_product_detail_to_fragment_catalog;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These key names must stay identical to the reader's. Renaming either one on only one side
      // makes the catalog screen's fromBundle throw for a missing argument.
      __result.putString("url", this.url);
      __result.putString("toolbarTitle", this.toolbarTitle);
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFragmentProductDetailToFragmentCatalog that = (ActionFragmentProductDetailToFragmentCatalog) object;
      if (url != null ? !url.equals(that.url) : that.url != null) {
        return false;
      }
      if (toolbarTitle != null ? !toolbarTitle.equals(that.toolbarTitle) : that.toolbarTitle != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same scheme as ProductCatalogFragmentArgs.hashCode, with the action id folded in
      // as a third step.
      result = 31 * result + (url != null ? url.hashCode() : 0);
      result = 31 * result + (toolbarTitle != null ? toolbarTitle.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentProductDetailToFragmentCatalog(actionId=" + getActionId() + "){"
          + "url=" + url
          + ", toolbarTitle=" + toolbarTitle
          + "}";
    }
  }
}
