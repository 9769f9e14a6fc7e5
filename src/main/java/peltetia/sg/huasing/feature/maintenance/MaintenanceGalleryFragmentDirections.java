/*
 * Builds the navigation requests that leave the maintenance gallery screen. Each static factory
 * returns a new NavDirections object whose getActionId names an action resource and whose
 * getArguments writes its fields into a new Bundle. The quote request carries no arguments. The
 * photo preview request needs a non-null images string and takes an optional position that
 * defaults to 0. Callers can chain setters before handing the object to a NavController. equals
 * and hashCode compare the action id and every argument.
 */
package peltetia.sg.huasing.feature.maintenance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import peltetia.sg.huasing.R;

public class MaintenanceGalleryFragmentDirections {
  /**
   * Takes no arguments. Unlike the home screen's quote action, it passes no serviceName.
   */
  @NonNull
  public static ActionFragmentMaintenanceGalleryToFragmentRequestQuoteServices actionFragmentMaintenanceGalleryToFragmentRequestQuoteServices(
      ) {
    return new ActionFragmentMaintenanceGalleryToFragmentRequestQuoteServices();
  }

  /**
   * images is required and may not be null. position can be set afterwards on the result with
   * setPosition.
   */
  @NonNull
  public static ActionFragmentMaintenanceGalleryToFragmentPhotoPreview actionFragmentMaintenanceGalleryToFragmentPhotoPreview(
      @NonNull String images) {
    return new ActionFragmentMaintenanceGalleryToFragmentPhotoPreview(images);
  }

  /**
   * Holds no fields, so it always returns an empty Bundle, and its hash is 31 + actionId.
   */
  public static class ActionFragmentMaintenanceGalleryToFragmentRequestQuoteServices implements NavDirections {
    public ActionFragmentMaintenanceGalleryToFragmentRequestQuoteServices() {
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

      ActionFragmentMaintenanceGalleryToFragmentRequestQuoteServices that = (ActionFragmentMaintenanceGalleryToFragmentRequestQuoteServices) object;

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
      return "ActionFragmentMaintenanceGalleryToFragmentRequestQuoteServices(actionId=" + getActionId() + "){"
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_maintenance_gallery_to_fragment_request_quote_services;
    }
  }

  public static class ActionFragmentMaintenanceGalleryToFragmentPhotoPreview implements NavDirections {
    @NonNull
    private String images;

    /**
     * Sent as 0 when setPosition is never called. No range is checked, so negative values pass
     * through unchanged.
     */
    private int position = 0;

    /**
     * A null images value throws IllegalArgumentException, so any instance that is built holds a
     * non-null string. An empty string is accepted.
     */
    public ActionFragmentMaintenanceGalleryToFragmentPhotoPreview(@NonNull String images) {
      this.images = images;
      if (this.images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
    }

    /**
     * Checks before assigning, so a rejected null leaves the earlier images value in place.
     * Returns this so calls can be chained.
     */
    @NonNull
    public ActionFragmentMaintenanceGalleryToFragmentPhotoPreview setImages(@NonNull String images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.images = images;
      return this;
    }

    @NonNull
    public ActionFragmentMaintenanceGalleryToFragmentPhotoPreview setPosition(int position) {
      this.position = position;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Both values are always written under the keys images and position, even when position is
      // still 0.
      __outArguments.putString("images", this.images);
      __outArguments.putInt("position", this.position);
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

      ActionFragmentMaintenanceGalleryToFragmentPhotoPreview that = (ActionFragmentMaintenanceGalleryToFragmentPhotoPreview) object;

      // Null-safe comparison of the images string. Here it amounts to a plain equals, because both
      // constructor and setter reject null.
      if (images != null ? !images.equals(that.images) : that.images != null) {
        return false;
      }
      if (position != that.position) {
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
      // The hash folds images, then position, then the action id. For a string hash h and position
      // 3 the sum is ((31 + h) * 31 + 3) * 31 + actionId, with silent int overflow.
      result = 31 * result + (images != null ? images.hashCode() : 0);
      result = 31 * result + position;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMaintenanceGalleryToFragmentPhotoPreview(actionId=" + getActionId() + "){"
          + "images=" + images
          + ", position=" + position
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_maintenance_gallery_to_fragment_photo_preview;
    }
  }
}
