/*
 * Starts MainActivity under Robolectric and finds the action bar's navigation Spinner by walking
 * the decor view. It checks that the spinner shows the three titles, follows a change of
 * selection, and that its adapter reuses a row passed back to it and returns the title as the item
 * and the position as the id.
 */
package megabyte.fvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.duckstd.xvideodl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Depth-first search returning the first Spinner found, or null when the tree has none.
     */
    private static Spinner findSpinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Spinner found = findSpinner(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The cast fails if the view with id title in the row is not a TextView.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void startShowsTheTitlesInTheNavigationSpinner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner spinner = findSpinner(activity.getWindow().getDecorView());
        // Position 0 is selected at start.
        assertEquals("Browser", title(spinner.getSelectedView()));
        activity.getActionBar().setSelectedNavigationItem(2);
        // The shown view only follows the new selection after a layout pass, so the spinner is
        // measured and laid out by hand at 400 by 100.
        spinner.measure(0, 0);
        spinner.layout(0, 0, 400, 100);
        assertEquals("Settings", title(spinner.getSelectedView()));

        SpinnerAdapter adapter = spinner.getAdapter();
        String[] titles = {"Browser", "Downloads", "Settings"};
        assertEquals(titles.length, adapter.getCount());
        // One row is made, then passed back as convertView for every position, so each call must
        // refill and return that same row.
        View row = adapter.getDropDownView(0, null, spinner);
        for (int position = 0; position < titles.length; position++) {
            assertSame(row, adapter.getDropDownView(position, row, spinner));
            assertEquals(titles[position], title(row));
            assertEquals(titles[position], adapter.getItem(position));
            // Ids must equal positions: 0, 1 and 2.
            assertEquals(position, adapter.getItemId(position));
        }
    }
}
