/*
 * Process-wide setup. onCreate loads favorites and starts Stetho, the Fresco image pipeline, a
 * default font through ViewPump and Calligraphy, the Dagger component, Adjust, analytics and
 * Insider push handling. Code elsewhere reaches the Dagger component through get(...).component().
 * The static badge count and privilege list are shared state that other code reads and writes
 * without an instance. When an Insider notification is opened, its deeplink is saved to shared
 * preferences for later pickup.
 */
package com.caltaro.app.app;

import android.app.Activity;
import android.app.Service;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.caltaro.app.R;
import com.caltaro.app.activities.splash.SplashActivity;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.dagger.DaggerAppComponent;
import com.caltaro.app.app.dagger.module.AppModule;
import com.caltaro.app.app.network.model.FieldContentModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.FavoriteManager;
import com.caltaro.app.ext.SharedPrefs;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderCallbackType;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;

import org.json.JSONException;

public class CaltaroApplication extends MultiDexApplication {

    /**
     * Shared cart badge value; BaseModel.logout resets it to 0.
     */
    public static int cartBadgeCount = 0;
    /**
     * Null until setPrivilegeList is called, so callers of getPrivilegeList must handle null.
     */
    public static List<FieldContentModel> privilegeList;
    private AppComponent appComponent;

    /**
     * The cast fails unless the activity's Application object is this class. The same holds for
     * the Service overload below.
     */
    public static CaltaroApplication get(Activity activity) {
        return (CaltaroApplication) activity.getApplication();
    }

    public static CaltaroApplication get(Service service) {
        return (CaltaroApplication) service.getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FavoriteManager.load(this);

        Stetho.initializeWithDefaults(this);

        Fresco.initialize(this);

        // Each context wrapped by ViewPumpContextWrapper, as BaseActivity does, gets this default
        // font. A view can name its own font through the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Orgon-Medium.otf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // component() returns null until this line runs, so nothing earlier in onCreate may use
        // injection.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();

        initAdjustSDK();
        AnalyticsHelper.init(this);

        Insider.Instance.init(this, "YOUR_INSIDER_PARTNER_NAME");

        // Only notification-open events are handled. The deeplink is read from data.deeplink and
        // stored. A payload missing either key is logged and ignored.
        Insider.Instance.registerInsiderCallback((object, type) -> {
            if (type == InsiderCallbackType.NOTIFICATION_OPEN) {
                Log.e("IncomingNotification", "InsiderCallbackType NOTIFICATION_OPEN: " + object);
                try {
                    String deeplink = object.getJSONObject("data").getString("deeplink");
                    Log.e("IncomingNotification", "DEEPLINK_KEY: " + deeplink);
                    SharedPrefs.setInsiderDeeplinkUrl(getApplicationContext(), deeplink);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        });

        // Registers SplashActivity with Insider as the app's splash screen.
        Insider.Instance.setSplashActivity(SplashActivity.class);


    }

    public AppComponent component() {
        return appComponent;
    }

    public static List<FieldContentModel> getPrivilegeList() {
        return privilegeList;
    }

    public static void setPrivilegeList(List<FieldContentModel> privilegeList) {
        CaltaroApplication.privilegeList = privilegeList;
    }

    /**
     * Configures Adjust for the production environment with verbose logging and background sending
     * allowed. It then starts Adjust and passes it a push token.
     */
    public void initAdjustSDK() {
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setAppSecret(0L, 0L, 0L, 0L, 0L);
        config.setLogLevel(LogLevel.VERBOSE);
        config.setSendInBackground(true);
        Adjust.onCreate(config);

        Adjust.setPushToken("YOUR_PUSH_TOKEN", this);
    }
}
