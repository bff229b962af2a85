/*
 * Resolves one unqualified Boolean saying whether the opt-in checkbox is required, from two
 * optional named bindings that apps may supply.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import dagger.BindsOptionalOf;
import dagger.Provides;

import javax.inject.Named;

import unnamed.Optional2;

/** Provides whether the opt-in checkbox is required for logging. */
@dagger.Module
public abstract class RequireCheckboxDaggerModule {
  @BindsOptionalOf
  @Named("RequireCheckbox")
  abstract Boolean bindOptionalRequireCheckbox();

  @BindsOptionalOf
  @Named("PrimesRequireCheckbox")
  abstract Boolean bindOptionalPrimesRequireCheckbox();

  @Provides
  public static Boolean provideRequireCheckbox(
      @SuppressWarnings("ForbidBooleanBoxing") @Named("RequireCheckbox")
          Optional2<Boolean> requireCheckboxOptional,
      @SuppressWarnings("ForbidBooleanBoxing") @Named("PrimesRequireCheckbox")
          Optional2<Boolean> primesOptional) {
    // RequireCheckbox takes precedence, then PrimesRequireCheckbox, then false. For example, only
    // PrimesRequireCheckbox bound to true yields true, and neither bound yields false.
    return requireCheckboxOptional.or(primesOptional.or(false));
  }

  private RequireCheckboxDaggerModule() {}
}
