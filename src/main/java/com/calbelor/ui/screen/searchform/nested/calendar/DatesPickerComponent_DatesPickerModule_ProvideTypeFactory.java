/*
 * Supplies the DatesPickerType held by one DatesPickerModule. get() delegates to the static
 * provideType, which reads module.provideType() and passes it through checkNotNullFromProvides, so
 * a null type throws instead of reaching the presenter.
 */
package com.calbelor.ui.screen.searchform.nested.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatesPickerComponent_DatesPickerModule_ProvideTypeFactory implements Factory<DatesPickerType> {
  public final DatesPickerComponent.DatesPickerModule module;

  public DatesPickerComponent_DatesPickerModule_ProvideTypeFactory(
      DatesPickerComponent.DatesPickerModule module) {
    this.module = module;
  }

  @Override
  public DatesPickerType get() {
    return provideType(module);
  }

  public static DatesPickerType provideType(DatesPickerComponent.DatesPickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideType());
  }
}
