/*
 * Supplies a spinner with rows drawn from a list of strings, using one row layout for the closed
 * spinner and another for its dropdown. Each view method reuses the recycled row when one is
 * passed in, otherwise inflates a new one, then sets its title to the string at that position.
 */
package megabyte.fvd.viewcontainer.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.duckstd.xvideodl.R;

import java.util.List;

public final class NavigationSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    /**
     * Kept by reference rather than copied; elements must be Strings, since textAt casts them when
     * rows are drawn.
     */
    private List items;
    private LayoutInflater inflater;

    public NavigationSpinnerAdapter(Context context, List strArray) {
        this.inflater = LayoutInflater.from(context);
        this.items = strArray;
    }

    private String textAt(int index) {
        return (String) this.items.get(index);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.textAt(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they do not follow an item if the list is reordered.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup container) {
        View view = convertView;
        if (view == null) {
            // Passing false for attach leaves adding the row to the spinner itself.
            view = this.inflater.inflate(R.layout.navigation_list_item, container, false);
        }
        ((TextView) view.findViewById(R.id.title)).setText(this.textAt(position));
        return view;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup container) {
        View view = convertView;
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.navigation_list_dropdown_item, container, false);
        }
        ((TextView) view.findViewById(R.id.title)).setText(this.textAt(position));
        return view;
    }
}
