/*
 * Dagger members injector that fills the five injected fields of
 * OnBoardingCoreClaimCompletedFragment from their providers. injectMembers sets all five fields at
 * once, and the static inject methods each set a single field. Every call asks the provider again,
 * so whether the fragment shares an instance with others depends on how each provider is scoped.
 */
package com.lanretro.rover.onboarding.fragment.setupnetwork;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Router;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingCoreClaimCompletedFragment_MembersInjector implements MembersInjector<OnBoardingCoreClaimCompletedFragment> {
  /**
   * One provider is held per injected field; these are fixed at construction and never replaced.
   */
  private final Provider<Setting> mSettingProvider;
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<PreferenceManager> mPreferenceManagerProvider;
  private final Provider<Router> mRouterProvider;
  private final Provider<Gateway> mGatewayProvider;

  public OnBoardingCoreClaimCompletedFragment_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Router> mRouterProvider,
      Provider<Gateway> mGatewayProvider) {  
    this.mSettingProvider = mSettingProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mRouterProvider = mRouterProvider;
    this.mGatewayProvider = mGatewayProvider;
  }

  /**
   * The static factory only forwards to the constructor, in the same argument order as the fields.
   */
  public static MembersInjector<OnBoardingCoreClaimCompletedFragment> create(
      Provider<Setting> mSettingProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Router> mRouterProvider,
      Provider<Gateway> mGatewayProvider) {  
      return new OnBoardingCoreClaimCompletedFragment_MembersInjector(
      mSettingProvider, mUserServiceProvider, mPreferenceManagerProvider, mRouterProvider, mGatewayProvider);
  }

  @Override
  public void injectMembers(OnBoardingCoreClaimCompletedFragment instance) {  
    // A null target fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, and each provider's get() is called exactly once
    // per injectMembers call.
    instance.mSetting = mSettingProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mRouter = mRouterProvider.get();
    instance.mGateway = mGatewayProvider.get();
  }

  /**
   * Each static helper calls get() on the given provider every time it runs, independent of any
   * injector instance.
   */
  public static void injectMSetting(OnBoardingCoreClaimCompletedFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMUserService(OnBoardingCoreClaimCompletedFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPreferenceManager(OnBoardingCoreClaimCompletedFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMRouter(OnBoardingCoreClaimCompletedFragment instance, Provider<Router> mRouterProvider) {
    instance.mRouter = mRouterProvider.get();
  }

  public static void injectMGateway(OnBoardingCoreClaimCompletedFragment instance, Provider<Gateway> mGatewayProvider) {
    instance.mGateway = mGatewayProvider.get();
  }
}
