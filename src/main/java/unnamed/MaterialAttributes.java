/*
 * Static helpers in two groups. The first reads dimensions, colors, drawables and typed values
 * from TypedArrays and the theme; the second builds AEAD keys after checking key lengths and ID
 * requirements against their parameters. The theme readers share resolveThemeAttribute, which
 * returns null for an unset attribute, so callers can fall back to a default or throw. Each key
 * builder picks an output prefix from the parameters' variant and passes it to the key's
 * constructor. TraceConfigUpdater extends this class, so it also has public constructors.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.security.GeneralSecurityException;

/**
 * Utility methods for attributes and for creating keys.
 */
public class MaterialAttributes {

  /**
   * Public so subclasses such as TraceConfigUpdater can call it implicitly.
   */
  public MaterialAttributes() {}

  /**
   * Surfaces a failure of the future by rethrowing its cause as a {@link RuntimeException}.
   */
  public static void logOnFailure(Component future) {
    // Kind 7 reads the finished future. On ExecutionException it posts a kind-6 runnable to the
    // main thread, which throws the cause inside a RuntimeException.
    future.addListener(
        new DispatchRunnable2(future, 7), DirectExecutor2.INSTANCE);
  }

  /**
   * A wrapper around {@link TypedArray#getDimensionPixelSize}. If the value is a
   * {@link TypedValue#TYPE_ATTRIBUTE}, it is resolved through the theme first.
   */
  public static int getDimensionPixelSizeFromAttr(Context context, TypedArray array, int index,
      int defaultValue) {
    TypedValue typedValue = new TypedValue();
    // getValue returns false for an empty slot, so unset values take the plain lookup and its
    // default. For a TYPE_ATTRIBUTE value, data holds the referenced attribute id, which is looked
    // up in a one-entry styled array from the theme.
    if (array.getValue(index, typedValue) && (typedValue.type == TypedValue.TYPE_ATTRIBUTE)) {
      TypedArray expandedStyle =
          context.getTheme().obtainStyledAttributes(new int[] {typedValue.data});
      int dimensionPixelSize = expandedStyle.getDimensionPixelSize(0, defaultValue);
      // The styled array is recycled after the single read, as TypedArrays from
      // obtainStyledAttributes must be returned to the pool.
      expandedStyle.recycle();
      return dimensionPixelSize;
    } else {
      return array.getDimensionPixelSize(index, defaultValue);
    }
  }

  /**
   * Returns {@code index} if the array {@link TypedArray#hasValue(int)} there, and
   * {@code defaultIndex} otherwise.
   */
  public static int getIndexOrDefault(TypedArray array, int index, int defaultIndex) {
    return array.hasValue(index) ? index : defaultIndex;
  }

  /**
   * A wrapper around {@link TypedArray#getColorStateList}. If the value is a resource id, it is
   * loaded through ColorResources first; otherwise the backing array is used.
   */
  public static ColorStateList getColorStateListFromAttr(
      Context context, TypedArray array, int index) {

    if (array.hasValue(index)) {
      // A resource id of 0 means the value is inline, such as a literal color, so the array reads
      // it directly below.
      int resourceId = array.getResourceId(index, 0);

      if (resourceId != 0) {
        ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
        // A null result from ColorResources also falls through to the array's own lookup.
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }

    // Also reached when the index has no value, in which case TypedArray returns null.
    return array.getColorStateList(index);
  }

  /**
   * A wrapper around {@link TypedArray#getDrawable}. If the value is a resource id, it is loaded
   * through DrawableResources first; otherwise the backing array is used.
   */
  public static Drawable getDrawableFromAttr(Context context, TypedArray array, int index) {
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      // Resource ids go through DrawableResources first. A 0 id or a null drawable falls back to
      // the array.
      if (resourceId != 0) {
        Drawable drawable = DrawableResources.getDrawable(context, resourceId);
        if (drawable != null) {
          return drawable;
        }
      }
    }

    return array.getDrawable(index);
  }

  public static boolean isLargeFontScale(Context context) {
    // Example: a font scale of 1.3 counts as large, while 1.29 does not.
    return context.getResources().getConfiguration().fontScale >= 1.3F;
  }

  public static boolean isExtraLargeFontScale(Context context) {
    // The float fontScale is widened to double for the comparison with 2.0; a scale of exactly 2.0
    // counts as extra large.
    return context.getResources().getConfiguration().fontScale >= 2.0;
  }

  /**
   * Gets the pixel dimension value defined in the style {@code attributeId}, or 0 if the style
   * defines none or {@code attributeId} is 0.
   *
   * @param context Context of the view.
   * @param attributeId The style used to resolve the requested dimension value.
   * @return The resolved pixel dimension value specified by the style
   */
  public static int resolveDimensionPixelSize(Context context, int attributeId) {
    if (attributeId != 0) {
      TypedArray attributes =
          context.obtainStyledAttributes(attributeId, ResolveAttrs.DIMENSION_ATTRS);

      TypedValue dimensionValue = new TypedValue();
      // Index 4 is checked first, index 2 is the fallback.
      boolean hasValue = attributes.getValue(4, dimensionValue);
      if (!hasValue) {
        hasValue =
            attributes.getValue(2, dimensionValue);
      }
      // Recycling is safe here because getValue has already copied the value into dimensionValue.
      attributes.recycle();

      if (hasValue) {
        // SP values are converted to pixels with the display density.
        if (dimensionValue.getComplexUnit() == TypedValue.COMPLEX_UNIT_SP) {
          // Example: 14sp at density 2.0 gives 28.0 and rounds to 28. Plain density is used rather
          // than scaledDensity, so the user's font scale is not applied.
          float sp = TypedValue.complexToFloat(dimensionValue.data);
          float px = sp * context.getResources().getDisplayMetrics().density;
          return Math.round(px);
        }
        // Other units, such as dp or px, use the platform conversion with the same display
        // metrics.
        return TypedValue.complexToDimensionPixelSize(
            dimensionValue.data, context.getResources().getDisplayMetrics());
      }
    }
    return 0;
  }

  public static int getIntFromTheme(Context context, int resId, int fallbackValue) {
    TypedValue typedValue = resolveThemeAttribute(context, resId);
    // Only decimal integers are accepted; hex integers, booleans and unresolved values all give
    // fallbackValue.
    return typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC
        ? typedValue.data
        : fallbackValue;
  }

  public static TypedValue resolveThemeAttribute(Context context, int resId) {
    TypedValue tv = new TypedValue();
    // Passing true follows references to the final value. An attribute the theme doesn't define
    // yields null instead of a value.
    if (context.getTheme().resolveAttribute(resId, tv, true)) {
      return tv;
    }
    return null;
  }

  public static TypedValue resolveThemeAttributeOrThrow(
      Context context, int resId, String errorMessageComponentName) {
    TypedValue typedValue = resolveThemeAttribute(context, resId);
    if (typedValue == null) {
      // The message names the calling component and the attribute's resource name, and suggests a
      // Theme.MaterialComponents parent.
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You can"
                  + " either set the attribute in your theme or update your theme to inherit from"
                  + " Theme.MaterialComponents (or a descendant).",
              errorMessageComponentName, context.getResources().getResourceName(resId)));
    }
    return typedValue;
  }

  public static boolean getBooleanFromTheme(Context context, int resId, boolean fallbackValue) {
    TypedValue typedValue = resolveThemeAttribute(context, resId);
    if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
      // Any nonzero data is read as true.
      return typedValue.data != 0;
    }
    return fallbackValue;
  }

  /**
   * Like {@link #getColorStateListFromAttr}, but reads from an {@link AdsClientFactory} wrapper.
   */
  public static ColorStateList getColorStateListFromWrapper(
      Context context, AdsClientFactory arrayWrap, int index) {

    // Same order as getColorStateListFromAttr: a resource id goes through ColorResources, and
    // anything else goes to the wrapper's own lookup.
    if (arrayWrap.hasValue(index)) {
      int resourceId = arrayWrap.getResourceId(index, 0);

      if (resourceId != 0) {
        ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }

    return arrayWrap.getColorStateList(index);
  }

  public static AesGcmSivKey createAesGcmSivKey(
      AesGcmSivParameters parameters,
      AuthTokenHolder keyBytes,
      Integer idRequirementOrNull)
      throws GeneralSecurityException {
    // The key material's length must equal the declared size. For example, parameters with
    // keySizeBytes 16 reject a 32-byte key.
    if (parameters.keySizeBytes != keyBytes.getLength()) {
      throw new GeneralSecurityException("Key size mismatch");
    }
    // An ID requirement must be given exactly when the parameters demand one; this check and the
    // next reject both mismatches.
    if (parameters.hasIdRequirement() && idRequirementOrNull == null) {
      throw new GeneralSecurityException(
          "Cannot create key without ID requirement with parameters with ID requirement");
    }
    if (!parameters.hasIdRequirement() && idRequirementOrNull != null) {
      throw new GeneralSecurityException(
          "Cannot create key with ID requirement with parameters without ID requirement");
    }
    BytePayload outputPrefix;
    AesGcmSivVariant variant = parameters.variant;
    // NO_PREFIX ignores the id, while PREFIXED and LEGACY build the output prefix from it. A
    // variant outside these three throws IllegalStateException.
    if (variant == AesGcmSivVariant.NO_PREFIX) {
      outputPrefix = IdRequirements.NO_PREFIX;
    } else if (variant == AesGcmSivVariant.PREFIXED) {
      outputPrefix = IdRequirements.prefixed(idRequirementOrNull);
    } else if (variant == AesGcmSivVariant.LEGACY) {
      outputPrefix = IdRequirements.legacy(idRequirementOrNull);
    } else {
      throw new IllegalStateException(
          "Unknown AesGcmSivParameters.Variant: " + ((Object) variant));
    }
    return new AesGcmSivKey(
        parameters,
        keyBytes,
        outputPrefix,
        idRequirementOrNull);
  }

  /**
   * Same length check, ID checks and prefix choice as createAesGcmSivKey, applied to AES-GCM
   * parameters.
   */
  public static AesGcmKey createAesGcmKey(
      AesGcmParameters parameters,
      AuthTokenHolder keyBytes,
      Integer idRequirementOrNull)
      throws GeneralSecurityException {
    if (parameters.keySizeBytes != keyBytes.getLength()) {
      throw new GeneralSecurityException("Key size mismatch");
    }
    if (parameters.hasIdRequirement() && idRequirementOrNull == null) {
      throw new GeneralSecurityException(
          "Cannot create key without ID requirement with parameters with ID requirement");
    }
    if (!parameters.hasIdRequirement() && idRequirementOrNull != null) {
      throw new GeneralSecurityException(
          "Cannot create key with ID requirement with parameters without ID requirement");
    }
    BytePayload outputPrefix;
    AesGcmVariant variant = parameters.variant;
    if (variant == AesGcmVariant.NO_PREFIX) {
      outputPrefix = IdRequirements.NO_PREFIX;
    } else if (variant == AesGcmVariant.PREFIXED) {
      outputPrefix = IdRequirements.prefixed(idRequirementOrNull);
    } else if (variant == AesGcmVariant.LEGACY) {
      outputPrefix = IdRequirements.legacy(idRequirementOrNull);
    } else {
      throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((Object) variant));
    }
    return new AesGcmKey(
        parameters,
        keyBytes,
        outputPrefix,
        idRequirementOrNull);
  }

  /**
   * Same length check, ID checks and prefix choice as createAesGcmSivKey, applied to AES-EAX
   * parameters.
   */
  public static AesEaxKey createAesEaxKey(
      AesEaxParameters parameters,
      AuthTokenHolder keyBytes,
      Integer idRequirementOrNull)
      throws GeneralSecurityException {
    if (parameters.keySizeBytes != keyBytes.getLength()) {
      throw new GeneralSecurityException("Key size mismatch");
    }
    if (parameters.hasIdRequirement() && idRequirementOrNull == null) {
      throw new GeneralSecurityException(
          "Cannot create key without ID requirement with parameters with ID requirement");
    }
    if (!parameters.hasIdRequirement() && idRequirementOrNull != null) {
      throw new GeneralSecurityException(
          "Cannot create key with ID requirement with parameters without ID requirement");
    }
    BytePayload outputPrefix;
    AesEaxVariant variant = parameters.variant;
    if (variant == AesEaxVariant.NO_PREFIX) {
      outputPrefix = IdRequirements.NO_PREFIX;
    } else if (variant == AesEaxVariant.PREFIXED) {
      outputPrefix = IdRequirements.prefixed(idRequirementOrNull);
    } else if (variant == AesEaxVariant.LEGACY) {
      outputPrefix = IdRequirements.legacy(idRequirementOrNull);
    } else {
      throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((Object) variant));
    }
    return new AesEaxKey(parameters, keyBytes, outputPrefix, idRequirementOrNull);
  }

  /**
   * Unlike the single-key builders, this one rejects null parameters with a checked exception and
   * length-checks the AES and HMAC keys separately.
   */
  public static AesCtrHmacAeadKey createAesCtrHmacAeadKey(
      AesCtrHmacAeadParameters parameters,
      AuthTokenHolder aesKey,
      AuthTokenHolder hmacKey,
      Integer idRequirementOrNull)
      throws GeneralSecurityException {
    if (parameters == null) {
      throw new GeneralSecurityException("Cannot build without parameters");
    }
    // Example: parameters with aesKeySizeBytes 16 and hmacKeySizeBytes 32 need exactly a 16-byte
    // AES key and a 32-byte HMAC key.
    if (parameters.aesKeySizeBytes != aesKey.getLength()) {
      throw new GeneralSecurityException("AES key size mismatch");
    }
    if (parameters.hmacKeySizeBytes != hmacKey.getLength()) {
      throw new GeneralSecurityException("HMAC key size mismatch");
    }
    if (parameters.hasIdRequirement() && idRequirementOrNull == null) {
      throw new GeneralSecurityException(
          "Cannot create key without ID requirement with parameters with ID requirement");
    }
    if (!parameters.hasIdRequirement() && idRequirementOrNull != null) {
      throw new GeneralSecurityException(
          "Cannot create key with ID requirement with parameters without ID requirement");
    }
    BytePayload outputPrefix;
    AesCtrHmacAeadVariant variant = parameters.variant;
    if (variant == AesCtrHmacAeadVariant.NO_PREFIX) {
      outputPrefix = IdRequirements.NO_PREFIX;
    } else if (variant == AesCtrHmacAeadVariant.PREFIXED) {
      outputPrefix = IdRequirements.prefixed(idRequirementOrNull);
    } else if (variant == AesCtrHmacAeadVariant.LEGACY) {
      outputPrefix = IdRequirements.legacy(idRequirementOrNull);
    } else {
      throw new IllegalStateException(
          "Unknown AesCtrHmacAeadParameters.Variant: " + ((Object) variant));
    }
    return new AesCtrHmacAeadKey(
        parameters,
        aesKey,
        hmacKey,
        outputPrefix,
        idRequirementOrNull);
  }

  public MaterialAttributes(byte[] unused) {
    this();
  }
}
