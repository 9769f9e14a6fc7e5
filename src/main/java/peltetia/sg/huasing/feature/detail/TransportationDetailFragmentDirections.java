/*
 * Builds navigation requests for three routes. Each static factory returns a mutable NavDirections
 * object holding its required string arguments, and optional values are added through chained
 * setters. A navigation controller reads getActionId for the route and getArguments for the Bundle
 * it passes to the destination. The Bundle keys written here must match what the receiving screen
 * reads, as PhotoPreviewFragmentArgs.fromBundle does for "images" and "position". Every
 * constructor and string setter rejects null, so a bad argument fails with
 * IllegalArgumentException when the request is built, not at the destination.
 */
package peltetia.sg.huasing.feature.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import peltetia.sg.huasing.R;

public class TransportationDetailFragmentDirections {
  /**
   * Both strings are required and passed to the constructor unchanged; a null for either throws
   * before any navigation can start.
   */
  @NonNull
  public static ActionFragmentProductDetailToFragmentCatalog actionFragmentProductDetailToFragmentCatalog(
      @NonNull String url, @NonNull String toolbarTitle) {
    return new ActionFragmentProductDetailToFragmentCatalog(url, toolbarTitle);
  }

  /**
   * Only images is required; position starts at 0 and can be changed with setPosition on the
   * returned object.
   */
  @NonNull
  public static ActionProductDetailFragmentToPhotoPreviewFragment actionProductDetailFragmentToPhotoPreviewFragment(
      @NonNull String images) {
    return new ActionProductDetailFragmentToPhotoPreviewFragment(images);
  }

  /**
   * Takes only the name; transportationId stays at -1 unless setTransportationId is called on the
   * result before navigating.
   */
  @NonNull
  public static ActionTransportationDetailFragmentToRequestQuoteTransportationFragment actionTransportationDetailFragmentToRequestQuoteTransportationFragment(
      @NonNull String transportationName) {
    return new ActionTransportationDetailFragmentToRequestQuoteTransportationFragment(transportationName);
  }

  /**
   * Carries url and toolbarTitle; both fields stay non-null because the constructor and each
   * setter reject null.
   */
  public static class ActionFragmentProductDetailToFragmentCatalog implements NavDirections {
    @NonNull
    private String url;

    @NonNull
    private String toolbarTitle;

    /**
     * Checks url before assigning it and then toolbarTitle, so a null url is the error reported
     * even when toolbarTitle is also null.
     */
    public ActionFragmentProductDetailToFragmentCatalog(@NonNull String url,
        @NonNull String toolbarTitle) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.url = url;
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.toolbarTitle = toolbarTitle;
    }

    /**
     * Returns this so calls can be chained: actionFragmentProductDetailToFragmentCatalog(u,
     * t).setUrl(u2) makes the next getArguments Bundle hold u2 instead of u.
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

    /**
     * Builds a new Bundle on each call, so setter calls made afterwards do not change a Bundle
     * already handed out.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("url", this.url);
      __outBundle.putString("toolbarTitle", this.toolbarTitle);
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_product_detail_to_fragment_catalog;
    }

    /**
     * Two requests are equal only when their class, both strings and the action id all match.
     */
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

    /**
     * Folds fields in the same order that equals compares them, so equal objects get equal hashes.
     * With string hashes u and t and action id a, the result is (31 * (31 + u) + t) * 31 + a, and
     * int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (url != null ? url.hashCode() : 0);
      result = 31 * result + (toolbarTitle != null ? toolbarTitle.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentProductDetailToFragmentCatalog(actionId=" + getActionId() + "){url=" + url + ", toolbarTitle=" + toolbarTitle + "}";
    }
  }

  /**
   * Carries the images string and an optional position, under the same keys that
   * PhotoPreviewFragmentArgs.fromBundle reads.
   */
  public static class ActionProductDetailFragmentToPhotoPreviewFragment implements NavDirections {
    @NonNull
    private String images;

    /**
     * Sent when setPosition is never called; no range check is made here, so any int, including a
     * negative one, reaches the Bundle.
     */
    private int position = 0;

    public ActionProductDetailFragmentToPhotoPreviewFragment(@NonNull String images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.images = images;
    }

    @NonNull
    public ActionProductDetailFragmentToPhotoPreviewFragment setImages(@NonNull String images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.images = images;
      return this;
    }

    @NonNull
    public ActionProductDetailFragmentToPhotoPreviewFragment setPosition(int position) {
      this.position = position;
      return this;
    }

    /**
     * Writes images as a string and position as an int; with images "a" and no setPosition call,
     * the Bundle holds images "a" and position 0.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("images", this.images);
      __outBundle.putInt("position", this.position);
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_productDetailFragment_to_photoPreviewFragment;
    }

    /**
     * Also compares position, so two previews of the same images at different positions are
     * unequal and hash differently.
     */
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
      if (this.position != that.position) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (images != null ? images.hashCode() : 0);
      result = 31 * result + this.position;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductDetailFragmentToPhotoPreviewFragment(actionId=" + getActionId() + "){images=" + images + ", position=" + position + "}";
    }
  }

  /**
   * Holds a required transportationName and a transportationId that defaults to -1.
   */
  public static class ActionTransportationDetailFragmentToRequestQuoteTransportationFragment implements NavDirections {
    private int transportationId = -1;

    @NonNull
    private String transportationName;

    public ActionTransportationDetailFragmentToRequestQuoteTransportationFragment(
        @NonNull String transportationName) {
      if (transportationName == null) {
        throw new IllegalArgumentException("Argument \"transportationName\" is marked as non-null but was passed a null value.");
      }
      this.transportationName = transportationName;
    }

    /**
     * The id is not checked, so whatever int is set, or the default -1, is what the destination
     * receives.
     */
    @NonNull
    public ActionTransportationDetailFragmentToRequestQuoteTransportationFragment setTransportationId(
        int transportationId) {
      this.transportationId = transportationId;
      return this;
    }

    @NonNull
    public ActionTransportationDetailFragmentToRequestQuoteTransportationFragment setTransportationName(
        @NonNull String transportationName) {
      if (transportationName == null) {
        throw new IllegalArgumentException("Argument \"transportationName\" is marked as non-null but was passed a null value.");
      }
      this.transportationName = transportationName;
      return this;
    }

    /**
     * transportationId is written even at its default, so the receiver always finds both keys
     * present.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("transportationId", this.transportationId);
      __outBundle.putString("transportationName", this.transportationName);
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_transportationDetailFragment_to_requestQuoteTransportationFragment;
    }

    /**
     * Compares the id first, then the name, then the action id; any mismatch returns false at
     * once.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransportationDetailFragmentToRequestQuoteTransportationFragment that = (ActionTransportationDetailFragmentToRequestQuoteTransportationFragment) object;
      if (this.transportationId != that.transportationId) {
        return false;
      }
      if (transportationName != null ? !transportationName.equals(that.transportationName) : that.transportationName != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * With id i, name hash n and action id a, the hash is (31 * (31 + i) + n) * 31 + a, matching
     * the field order in equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + this.transportationId;
      result = 31 * result + (transportationName != null ? transportationName.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTransportationDetailFragmentToRequestQuoteTransportationFragment(actionId=" + getActionId() + "){transportationId=" + transportationId + ", transportationName=" + transportationName + "}";
    }
  }
}
