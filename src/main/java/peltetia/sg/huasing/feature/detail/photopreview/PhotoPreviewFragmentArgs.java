/*
 * Holds the two arguments the photo preview receives, images and position. Instances come either
 * from fromBundle, which parses a navigation Bundle, or from Builder, and toBundle writes them
 * back under the same keys. The private constructor leaves these as the only ways to create an
 * instance, and both keep images non-null.
 */
package peltetia.sg.huasing.feature.detail.photopreview;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class PhotoPreviewFragmentArgs {
  @NonNull
  private String images;

  private int position = 0;

  private PhotoPreviewFragmentArgs() {
  }

  /**
   * The bundle must be non-null. The class loader is set before reading; images throws if its key
   * is absent or maps to null. position is optional and stays 0 when its key is missing, so a
   * Bundle holding only images "a" yields position 0.
   */
  @NonNull
  public static PhotoPreviewFragmentArgs fromBundle(Bundle bundle) {
    PhotoPreviewFragmentArgs result = new PhotoPreviewFragmentArgs();
    bundle.setClassLoader(PhotoPreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("images")) {
      result.images = bundle.getString("images");
      if (result.images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("position")) {
      result.position = bundle.getInt("position");
    }
    return result;
  }

  @NonNull
  public String getImages() {
    return images;
  }

  public int getPosition() {
    return position;
  }

  /**
   * Writes both keys, so fromBundle(toBundle()) returns an object equal to this one.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putString("images", this.images);
    __outBundle.putInt("position", this.position);
    return __outBundle;
  }

  /**
   * Compares only the two values; unlike the direction objects, no action id takes part.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhotoPreviewFragmentArgs that = (PhotoPreviewFragmentArgs) object;
    if (images != null ? !images.equals(that.images) : that.images != null) {
      return false;
    }
    if (this.position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (images != null ? images.hashCode() : 0);
    result = 31 * result + this.position;
    return result;
  }

  @Override
  public String toString() {
    return "PhotoPreviewFragmentArgs{"
        + "images=" + images
        + ", position=" + position
        + "}";
  }

  /**
   * Creates or changes arguments without a Bundle; each build returns a fresh instance, so setter
   * calls made afterwards leave earlier results unchanged.
   */
  public static class Builder {
    @NonNull
    private String images;

    private int position = 0;

    public Builder(@NonNull String images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.images = images;
    }

    /**
     * Copies both values from an existing instance, which must be non-null; images needs no check
     * because every instance already holds a non-null one.
     */
    public Builder(PhotoPreviewFragmentArgs original) {
      this.images = original.images;
      this.position = original.position;
    }

    @NonNull
    public PhotoPreviewFragmentArgs build() {
      PhotoPreviewFragmentArgs result = new PhotoPreviewFragmentArgs();
      result.images = this.images;
      result.position = this.position;
      return result;
    }

    @NonNull
    public Builder setImages(@NonNull String images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.images = images;
      return this;
    }

    @NonNull
    public Builder setPosition(int position) {
      this.position = position;
      return this;
    }

    @NonNull
    public String getImages() {
      return images;
    }

    public int getPosition() {
      return position;
    }
  }
}
