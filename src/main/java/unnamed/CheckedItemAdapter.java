package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * An adapter for the alert dialog's list. By overriding the
 * {@link #getView(int, View, ViewGroup)} method, this adapter marks the rows whose items are
 * checked.
 */
public class CheckedItemAdapter extends ArrayAdapter<CharSequence> {
    public final AlertController.AlertParams builder;
    public final AlertController.RecycleListView listView;

    public CheckedItemAdapter(AlertController.AlertParams builder, Context context, int resource,
                                 int textViewResourceId, CharSequence[] objects,
                                 AlertController.RecycleListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.builder = builder;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter builds or reuses the row; this override only adds the checked state.
        View view = super.getView(position, convertView, parent);
        boolean[] checkedItems = builder.mCheckedItems;
        // Rows are only ever marked checked, never cleared. When non-null, mCheckedItems needs an
        // entry for every position, or indexing throws.
        if (checkedItems != null && checkedItems[position]) {
            listView.setItemChecked(position, true);
        }

        return view;
    }
}
