/*
 * RecyclerView adapter that shows a fixed palette of hex color strings as tappable swatches. The
 * constructor stores the caller's callback and builds the palette array once; getItemCount reports
 * its length, onCreateViewHolder inflates the same item layout for every view, and
 * onBindViewHolder paints the swatch from the item's hex string, frames selected items differently
 * from unselected ones, and attaches a ColorClickListener holding the holder and its item. Both
 * the item count and the binding read the same colors array, so its entries and their selected
 * flags determine everything shown.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder
 * and casts it to ColorViewHolder itself.
 */
public final class ColorPickerAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction; adapter positions map directly to array indices, and its length is
     * the item count.
     */
    public final ColorItem[] colors;

    public final Function1<String, Unit> callback;

    /**
     * The parameter accepts any Function1 whose input is a supertype of String, which is why the
     * field assignment below needs a cast.
     */
    public ColorPickerAdapter(Function1<? super String, Unit> callBack) {
        super();

        // Kotlin's checkNotNullParameter throws an exception naming the parameter, so a null
        // callback fails here and the throw null after it is only a fallback.
        if (callBack == null) {
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            throw null;
        }

        // The cast is unchecked because generics are erased; invoking the callback with a String
        // argument still works for any accepted supertype.
        this.callback = (Function1<String, Unit>) callBack;

        // The first entry starts out selected
        this.colors = new ColorItem[] {
                new ColorItem("#111111", true),
                new ColorItem("#E0E0E0", false),
                new ColorItem("#EFDECD", false),
                new ColorItem("#CD4A4A", false),
                new ColorItem("#CC6666", false),
                new ColorItem("#BC5D58", false),
                new ColorItem("#FF5349", false),
                new ColorItem("#FD5E53", false),
                new ColorItem("#FD7C6E", false),
                new ColorItem("#FDBCB4", false),
                new ColorItem("#FF6E4A", false),
                new ColorItem("#FFA089", false),
                new ColorItem("#EA7E5D", false),
                new ColorItem("#B4674D", false),
                new ColorItem("#A5694F", false),
                new ColorItem("#FF7538", false),
                new ColorItem("#FF7F49", false),
                new ColorItem("#DD9475", false),
                new ColorItem("#FF8243", false),
                new ColorItem("#FFA474", false),
                new ColorItem("#9F8170", false),
                new ColorItem("#CD9575", false),
                new ColorItem("#EFCDB8", false),
                new ColorItem("#D68A59", false),
                new ColorItem("#DEAA88", false),
                new ColorItem("#FAA76C", false),
                new ColorItem("#FFCFAB", false),
                new ColorItem("#FFBD88", false),
                new ColorItem("#FDD9B5", false),
                new ColorItem("#FFA343", false),
                new ColorItem("#EFDBC5", false),
                new ColorItem("#FFB653", false),
                new ColorItem("#E7C697", false),
                new ColorItem("#8A795D", false),
                new ColorItem("#FAE7B5", false),
                new ColorItem("#FFCF48", false),
                new ColorItem("#FCD975", false),
                new ColorItem("#FDDB6D", false),
                new ColorItem("#FCE883", false),
                new ColorItem("#F0E891", false),
                new ColorItem("#ECEABE", false),
                new ColorItem("#BAB86C", false),
                new ColorItem("#FDFC74", false),
                new ColorItem("#FDFC74", false),
                new ColorItem("#FFFF99", false),
                new ColorItem("#C5E384", false),
                new ColorItem("#B2EC5D", false),
                new ColorItem("#87A96B", false),
                new ColorItem("#A8E4A0", false),
                new ColorItem("#1DF914", false),
                new ColorItem("#76FF7A", false),
                new ColorItem("#71BC78", false),
                new ColorItem("#6DAE81", false),
                new ColorItem("#9FE2BF", false),
                new ColorItem("#1CAC78", false),
                new ColorItem("#30BA8F", false),
                new ColorItem("#45CEA2", false),
                new ColorItem("#3BB08F", false),
                new ColorItem("#1CD3A2", false),
                new ColorItem("#17806D", false),
                new ColorItem("#158078", false),
                new ColorItem("#1FCECB", false),
                new ColorItem("#78DBE2", false),
                new ColorItem("#77DDE7", false),
                new ColorItem("#80DAEB", false),
                new ColorItem("#414A4C", false),
                new ColorItem("#199EBD", false),
                new ColorItem("#1CA9C9", false),
                new ColorItem("#1DACD6", false),
                new ColorItem("#9ACEEB", false),
                new ColorItem("#1A4876", false),
                new ColorItem("#1974D2", false),
                new ColorItem("#2B6CC4", false),
                new ColorItem("#1F75FE", false),
                new ColorItem("#C5D0E6", false, 2),
                new ColorItem("#B0B7C6", false, 2),
                new ColorItem("#5D76CB", false, 2),
                new ColorItem("#A2ADD0", false, 2),
                new ColorItem("#979AAA", false, 2),
                new ColorItem("#ADADD6", false, 2),
                new ColorItem("#7366BD", false, 2),
                new ColorItem("#7442C8", false, 2),
                new ColorItem("#7851A9", false, 2),
                new ColorItem("#9D81BA", false, 2),
                new ColorItem("#926EAE", false, 2),
                new ColorItem("#CDA4DE", false, 2),
                new ColorItem("#8F509D", false, 2),
                new ColorItem("#C364C5", false, 2),
                new ColorItem("#FB7EFD", false, 2),
                new ColorItem("#FC74FD", false, 2),
                new ColorItem("#8E4585", false, 2),
                new ColorItem("#FF1DCE", false, 2),
                new ColorItem("#FF48D0", false, 2),
                new ColorItem("#E6A8D7", false, 2),
                new ColorItem("#C0448F", false, 2),
                new ColorItem("#6E5160", false, 2),
                new ColorItem("#DD4492", false, 2),
                new ColorItem("#FF43A4", false, 2),
                new ColorItem("#F664AF", false, 2),
                new ColorItem("#FCB4D5", false, 2),
                new ColorItem("#FFBCD9", false, 2),
                new ColorItem("#F75394", false, 2),
                new ColorItem("#FFAACC", false, 2),
                new ColorItem("#E3256B", false, 2),
                new ColorItem("#FDD7E4", false, 2),
                new ColorItem("#CA3767", false, 2),
                new ColorItem("#DE5D83", false, 2),
                new ColorItem("#FC89AC", false, 2),
                new ColorItem("#F780A1", false, 2),
                new ColorItem("#C8385A", false, 2),
                new ColorItem("#EE204D", false, 2),
                new ColorItem("#FF496C", false, 2),
                new ColorItem("#EF98AA", false, 2),
                new ColorItem("#FC6C85", false, 2),
                new ColorItem("#FC2847", false, 2),
                new ColorItem("#FF9BAA", false, 2),
                new ColorItem("#CB4154", false, 2),
                new ColorItem("#EDEDED", false, 2),
                new ColorItem("#DBD7D2", false, 2),
                new ColorItem("#CDC5C2", false, 2),
                new ColorItem("#95918C", false, 2),
                new ColorItem("#232323", false, 2),
        };
    }

    /**
     * Always the palette size, since a Java array's length cannot change.
     */
    @Override
    public int getItemCount() {
        return colors.length;
    }

    /**
     * Binding reads the item at position, paints its swatch and frame, then wires the click
     * listener; nothing in this method changes which item is selected.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        // A holder of another type fails with ClassCastException at the cast; a null holder
        // reaches the parameter check below.
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        // RecyclerView binds only positions below getItemCount, so position stays inside the array.
        ColorItem color = colors[position];
        // Fails fast with the name color if a null entry was stored in the public array.
        if (color == null) {
            Intrinsics.checkNotNullParameter(color, "color");
            throw null;
        }

        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        // The child swatch view gets the parsed color; Color.parseColor accepts #RRGGBB strings
        // and throws IllegalArgumentException on an unparsable one. For #111111 the swatch gets
        // the int 0xFF111111, with full alpha added.
        itemView.findViewById(ViewIds2.color_picker_view)
                .setBackgroundColor(Color.parseColor(color.color));

        // The outer item view acts as the frame: -1 is the ARGB int with every bit set, opaque
        // white, marking the selected item, while unselected items take the colorAccent resource.
        if (color.selected) {
            viewHolder.itemView.setBackgroundColor(-1);
        } else {
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setBackgroundColor(ContextCompat
                    .getColor(itemView.getContext(), R.color.colorAccent));
        }
        // A new listener replaces the previous one on every bind, so a recycled view always refers
        // to the item it currently shows rather than an earlier one.
        viewHolder.itemView.setOnClickListener(new ColorClickListener(viewHolder, color));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // attachToRoot is false so the parent only supplies layout params; RecyclerView adds the
        // view itself, and a view that already had a parent would make that add fail.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyler_color, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        // viewType is not consulted, so every position shares the one item layout.
        return new ColorViewHolder(view);
    }

    /**
     * Inner, non-static holder: each instance keeps a reference to its enclosing adapter, exposed
     * through the adapter field.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorPickerAdapter adapter = ColorPickerAdapter.this;

        public ColorViewHolder(View view) {
            super(view);

            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
        }
    }
}
