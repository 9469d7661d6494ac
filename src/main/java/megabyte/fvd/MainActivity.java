/*
 * Stores the application context in MobileCore before anything else, then switches the action bar
 * to list navigation and fills it from the string array navigation_titles through
 * NavigationSpinnerAdapter. No navigation listener is passed, so picking an entry only changes the
 * shown title.
 */
package megabyte.fvd;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import com.duckstd.xvideodl.R;
import com.ironsource.mobilcore.MobileCore;

import java.util.Arrays;

import megabyte.fvd.viewcontainer.spinner.NavigationSpinnerAdapter;

/**
 * The launcher: hands the ad SDK the app context and shows the navigation titles on the action
 * bar's list navigation.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context rather than the activity, so the static field in MobileCore does
        // not hold on to this activity.
        MobileCore.a(getApplicationContext());
        // Needs a theme with an action bar; without one getActionBar returns null.
        ActionBar bar = getActionBar();
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        bar.setListNavigationCallbacks(new NavigationSpinnerAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.navigation_titles))), null);
    }
}
