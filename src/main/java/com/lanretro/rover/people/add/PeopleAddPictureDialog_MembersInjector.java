/*
 * Fills the dialog's package-private preferenceManager field with a value taken from the supplied
 * Provider. injectMembers rejects a null dialog with a NullPointerException, while the static
 * injectPreferenceManager sets the field without a null check, and create is a factory for the
 * instance form.
 */
package com.lanretro.rover.people.add;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleAddPictureDialog_MembersInjector implements MembersInjector<PeopleAddPictureDialog> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PeopleAddPictureDialog_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PeopleAddPictureDialog> create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new PeopleAddPictureDialog_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PeopleAddPictureDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether dialogs share one PreferenceManager depends on
    // the provider.
    instance.preferenceManager = preferenceManagerProvider.get();
  }

  public static void injectPreferenceManager(PeopleAddPictureDialog instance, Provider<PreferenceManager> preferenceManagerProvider) {
    instance.preferenceManager = preferenceManagerProvider.get();
  }
}
