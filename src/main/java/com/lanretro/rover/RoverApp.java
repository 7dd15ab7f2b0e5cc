/*
 * Application object that, in onCreate, wires up dependency-injection components, opens the
 * rotating log, starts the cloud, event, analytics and Norton modules, and arms a shake gesture
 * that offers to email the logs. The static instance is assigned at the start of onCreate, so
 * get() and getContext() only work once the platform has created the application. Activity
 * lifecycle callbacks record the resumed activity, which serves both as the host for the log
 * dialog and as the source of the decision to start or stop the shake detector. hearShake counts
 * shakes against a timer and, once enough arrive, opens the dialog through showSendLogEmailDialog.
 */
package com.lanretro.rover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AlertDialog;

import com.squareup.seismic.ShakeDetector;
import com.lanretro.nortoncloud.NortonCloud;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.notification.sns.gcm.ActionReceiver;
import com.lanretro.rover.notification.sns.gcm.GCMReceiver;
import com.lanretro.rover.people.dagger.DaggerPeopleComponent;
import com.lanretro.rover.people.dagger.PeopleComponent;
import com.lanretro.rover.people.dagger.PeopleModule;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.rover.utils.LogSupport;
import com.lanretro.roverrouter.DaggerRoverRouterComponent;
import com.lanretro.roverrouter.Event;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.RoverRouterComponent;
import com.lanretro.roverrouter.RoverRouterModule;
import com.lanretro.roverrouter.analytics.Pinpoint;

import java.util.concurrent.TimeUnit;

@SuppressLint("Registered")
public class RoverApp extends MultiDexApplication implements ShakeDetector.Listener {
    static private final String TAG = RoverApp.class.getSimpleName();

    private static RoverApp instance;
    private AppComponent mAppComponent;
    private PeopleComponent peopleComponent;
    /**
     * Protected so a subclass can supply a different router component through
     * createRoverRouterComponent.
     */
    protected RoverRouterComponent mRoverRouterComponent;
    private SensorManager mSensorManager;
    private ShakeDetector mShakeDetector;
    private boolean useTestPeopleComponent;

    /**
     * Created on the thread that constructs the application, so the shake-reset runnable also runs
     * there.
     */
    private final Handler mHandler = new Handler();

    /**
     * Number of shakes heard within the current two-second window; it is cleared by the delayed
     * runnable or when the dialog is triggered.
     */
    private int mShakeCount = 0;

    /**
     * Set on resume and cleared on pause, so it is null whenever no activity is in the foreground.
     */
    private Activity mCurrentActivity = null;

    private AlertDialog mSendLogEmailDialog;

    public static RoverApp get() {
        return instance;
    }

    public static Context getContext() {
        // Throws a NullPointerException if called before onCreate has assigned instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // For knowing background/foreground
        ApplicationLifecycleHandler applicationLifecycleHandler = new ApplicationLifecycleHandler();
        registerActivityLifecycleCallbacks(applicationLifecycleHandler);
        registerComponentCallbacks(applicationLifecycleHandler);

        // Must run before initRover, which passes this component to Rover.init.
        mRoverRouterComponent = createRoverRouterComponent();

        LogSupport.init(getApplicationContext());
        // The log is opened before the first RoverLog.d call below, so startup messages reach the
        // log file.
        RoverLog.open(getApplicationContext(), LogSupport.getFilePath(getApplicationContext()),
                LogSupport.getMaxFileSizeInBytes(), LogSupport.getMaxFileCount());

        RoverLog.d(TAG, "Init Rover Cloud module.");
        initRover();

        RoverLog.d(TAG, "Init Event sub-module inside Rover Cloud module.");

        // Only valid after initRover has run, because the service is looked up from the
        // initialised Rover singleton.
        Event eventService = (Event) Rover.getInstance().getRoverService("event");
        eventService.init(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void entity) {
                RoverLog.d(TAG, "Rover Cloud Event service started!");
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                RoverLog.e(TAG, "Failed to start Rover Cloud Event service.");
            }
        });
        eventService.registerReceiver(new GCMReceiver());
        registerReceiver(new ActionReceiver(), new IntentFilter("action.click"));

        RoverLog.d(TAG, "Init Norton Cloud module.");
        NortonCloud.init(this);

        Pinpoint.init(this);

        // getPeopleComponent builds on mAppComponent, so it only works after this line or after
        // setAppComponent.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        setupShakeDetector();
    }

    @Override
    public void hearShake() {
        // Shakes are ignored while the dialog is showing, so the count cannot run up behind it.
        if (mSendLogEmailDialog == null || !mSendLogEmailDialog.isShowing()) {
            // The count reaches 3 after three shakes, so the dialog opens on the fourth. Shakes at
            // 0 s, 0.5 s, 1 s and 1.5 s give counts of 1, 2 and 3, and the fourth one triggers the
            // dialog; a gap of two seconds resets the count to 0.
            if (mShakeCount >= 3) {
                mShakeCount = 0;
                handleShake();

            } else {
                mShakeCount++;
                // Cancels the previous reset so the two-second window restarts from each new
                // shake; this handler posts nothing else, so nothing else is lost.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mShakeCount = 0;
                    }
                }, TimeUnit.SECONDS.toMillis(2));
            }
        }

    }

    private void handleShake() {
        showSendLogEmailDialog();
    }

    protected void showSendLogEmailDialog() {
        // Any open dialog is closed before a new one is built, so at most one is tracked.
        if (mSendLogEmailDialog != null && mSendLogEmailDialog.isShowing()) {
            mSendLogEmailDialog.dismiss();
        }

        mSendLogEmailDialog = null;

        // The dialog is attached to the foreground activity.
        mSendLogEmailDialog =
                LogSupport.getShowLogEmailDialog(mCurrentActivity,
                        LogSupport.getOverallFile(this),
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                                // Clearing the field on dismiss lets hearShake start counting
                                // again.
                                mSendLogEmailDialog = null;

                            }
                        });

        mSendLogEmailDialog.show();

    }

    /**
     * A RoverActivity decides for itself; any other resumed activity enables detection; with no
     * resumed activity the answer is false.
     */
    private boolean shouldDetectShake() {
        if (mCurrentActivity != null &&
                mCurrentActivity instanceof RoverActivity) {

            return ((RoverActivity) mCurrentActivity).shouldDetectShake();
        }

        return mCurrentActivity != null;
    }

    private void setupShakeDetector() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mShakeDetector = new ShakeDetector(this);
        mShakeDetector.setSensitivity(11);

        // A second lifecycle handler that only drives shake detection and tracks the current
        // activity.
        registerActivityLifecycleCallbacks(new ApplicationLifecycleHandler() {
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                mCurrentActivity = activity;
                if (shouldDetectShake()) {
                    mShakeDetector.start(mSensorManager);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // This is evaluated before mCurrentActivity is cleared, so the pausing activity's
                // own answer decides whether the detector stops.
                if (shouldDetectShake()) {
                    mShakeDetector.stop();
                }

                if (activity == mCurrentActivity) {
                    mCurrentActivity = null;
                }

                // The dialog belongs to the activity that is pausing, so it is dismissed along
                // with it.
                if (mSendLogEmailDialog != null && mSendLogEmailDialog.isShowing()) {
                    mSendLogEmailDialog.dismiss();
                }

                super.onActivityPaused(activity);
            }
        });
    }

    /**
     * @return Our global application component.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * @param appComponent Set the application component for unit testing.
     */
    @VisibleForTesting
    public RoverApp setAppComponent(AppComponent appComponent) {
        this.mAppComponent = appComponent;
        return this;
    }

    private PeopleComponent createPeopleComponent() {
        return DaggerPeopleComponent.builder()
                .appComponent(mAppComponent)
                .peopleModule(new PeopleModule())
                .build();
    }

    /**
     * @return The application PeopleComponent to satisfy dagger.
     */
    public PeopleComponent getPeopleComponent() {
        // Without a test component, each call builds a fresh PeopleComponent from the current
        // mAppComponent; with one, the stored instance is returned.
        return useTestPeopleComponent ? AssertUtil.assertNotNull(peopleComponent) : createPeopleComponent();
    }

    /**
     * @param component An instantiated TestPeopleComponent
     */
    @VisibleForTesting
    public void setTestPeopleComponent(@NonNull PeopleComponent component) {
        // Once set, useTestPeopleComponent stays true for the life of the process.
        this.peopleComponent = AssertUtil.assertNotNull(component);
        useTestPeopleComponent = true;
    }

    protected RoverRouterComponent createRoverRouterComponent() {
        return DaggerRoverRouterComponent.builder()
                .roverRouterModule(new RoverRouterModule())
                .build();
    }

    protected void initRover() {
        Rover.init(this, mRoverRouterComponent);
    }
}
