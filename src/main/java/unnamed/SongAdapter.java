/*
 * Shows a list of songs in a RecyclerView and lets a song be selected, trimmed and played. Each
 * Song carries selected and playing flags plus start and end times, and the adapter both reads and
 * rewrites these when binding rows. updateSongs carries the selection over to a new list by uri,
 * and the clear methods reset flags on the first matching song. Row clicks, play-pause taps and
 * range changes go to listener objects built for each bound row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.common.GTextView;
import com.dorvetor.videoslideshow.common.RangeSeekBar;
import com.dorvetor.videoslideshow.view.music.Song;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SongAdapter extends RecyclerView.Adapter {
    public final SongCallback callBack;
    /**
     * Owned by the adapter; updateSongs copies the given songs into it instead of keeping the
     * caller's list.
     */
    public ArrayList<Song> songs;

    public SongAdapter(SongCallback callBack) {
        if (callBack == null) {
            // The Kotlin null check throws for a null callBack, so construction never completes
            // with one.
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            throw null;
        }
        this.callBack = callBack;
        this.songs = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    public final void updateSongs(List<Song> songs) {
        if (songs == null) {
            Intrinsics.checkNotNullParameter(songs, "songs");
            throw null;
        }
        // An empty string means no song is selected; if several are selected, the last one in the
        // list wins.
        String selectedSong = "";
        for (Song song : this.songs) {
            if (song.selected) {
                selectedSong = song.uri;
            }
        }
        for (Song song : songs) {
            // Example: if the old selection had uri a, a new song with uri a becomes selected and
            // playing and every other song is cleared. The caller's Song objects are changed in
            // place.
            if (!Intrinsics.areEqual((Object) selectedSong, (Object) "") && Intrinsics.areEqual((Object) song.uri, (Object) selectedSong)) {
                song.selected = true;
                song.playing = true;
            } else {
                song.selected = false;
                song.playing = false;
            }
        }
        // The list is cleared before copying, and a full data-set change is signalled because rows
        // may have moved or changed.
        this.songs.clear();
        this.songs.addAll(songs);
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        Object obj;
        // Scans for the first selected song. Only that song is cleared and its row refreshed, and
        // nothing happens when no song is selected.
        Iterator<Song> it = this.songs.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Song) obj).selected) {
                break;
            }
        }
        Song song = (Song) obj;
        if (song != null) {
            song.selected = false;
            song.playing = false;
            notifyItemChanged(this.songs.indexOf(song));
        }
    }

    /**
     * Unlike clearSelection, this leaves the selected flag set, so the row keeps its range
     * controls and only its play icon changes.
     */
    public final void clearPlaying() {
        Object obj;
        Iterator<Song> it = this.songs.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Song) obj).playing) {
                break;
            }
        }
        Song song = (Song) obj;
        if (song != null) {
            song.playing = false;
            notifyItemChanged(this.songs.indexOf(song));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // Inflated without attaching, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Views are recycled, so every visual state and listener below is set on each bind, in
        // both branches.
        SongViewHolder holder = (SongViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        Song item = this.songs.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mSongs[position]");
        View view = holder.itemView;
        GTextView songText = (GTextView) view.findViewById(R.id.tv_song);
        Intrinsics.checkNotNullExpressionValue(songText, "tv_song");
        songText.setText(item.displayName);
        GTextView artistText = (GTextView) view.findViewById(R.id.tv_artist);
        Intrinsics.checkNotNullExpressionValue(artistText, "tv_artist");
        artistText.setText(item.artist);
        if (item.selected) {
            GTextView startText = (GTextView) view.findViewById(R.id.tvStart);
            Intrinsics.checkNotNullExpressionValue(startText, "tvStart");
            // Selected rows show the formatted start and end times next to the range bar.
            startText.setText(AppUtils.INSTANCE.formatTime(item.startTime));
            GTextView endText = (GTextView) view.findViewById(R.id.tvEnd);
            Intrinsics.checkNotNullExpressionValue(endText, "tvEnd");
            endText.setText(AppUtils.INSTANCE.formatTime(item.endTime));
            RangeSeekBar<Long> rangeSeekBar = (RangeSeekBar) view.findViewById(R.id.rangerBar_time);
            Intrinsics.checkNotNullExpressionValue(rangeSeekBar, "rangerBar_time");
            // The bar works in percent of duration: a start of 30000 in a duration of 120000 gives
            // 25, truncated toward zero by the long cast.
            rangeSeekBar.setSelectedMinValue(Long.valueOf((long) ((((float) item.startTime) / item.duration) * 100)));
            rangeSeekBar.setSelectedMaxValue(Long.valueOf((long) ((((float) item.endTime) / item.duration) * 100)));
            // Logs the name, duration, times and both percentages at error level under the seekbar
            // tag on every bind of a selected row.
            Log.e("seekbar", item.displayName + " " + item.duration + " " + item.startTime + "/" + ((long) ((((float) item.startTime) / item.duration) * 100)) + " " + item.endTime + ((long) ((((float) item.endTime) / item.duration) * 100)));
            Group group = (Group) view.findViewById(R.id.group_view);
            Intrinsics.checkNotNullExpressionValue(group, "group_view");
            // View.INVISIBLE below keeps the divider's space.
            group.setVisibility(View.VISIBLE);
            // Selected rows also show the add button and tint the title with the music text color.
            GTextView addButton = (GTextView) view.findViewById(R.id.btnAddMusic);
            Intrinsics.checkNotNullExpressionValue(addButton, "btnAddMusic");
            addButton.setVisibility(View.VISIBLE);
            ((GTextView) view.findViewById(R.id.tv_song)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_text_music));
            View divider = view.findViewById(R.id.view_line_item_music);
            Intrinsics.checkNotNullExpressionValue(divider, "view_line_item_music");
            divider.setVisibility(View.INVISIBLE);
        } else {
            // Binding an unselected row resets its song to the full range and stops it, so an
            // earlier trim is lost once the row is bound while unselected.
            item.startTime = 0L;
            item.endTime = item.duration;
            item.playing = false;
            GTextView addButton = (GTextView) view.findViewById(R.id.btnAddMusic);
            Intrinsics.checkNotNullExpressionValue(addButton, "btnAddMusic");
            // View.GONE removes the button and the range group from layout.
            addButton.setVisibility(View.GONE);
            Group group = (Group) view.findViewById(R.id.group_view);
            Intrinsics.checkNotNullExpressionValue(group, "group_view");
            group.setVisibility(View.GONE);
            ((GTextView) view.findViewById(R.id.tv_song)).setTextColor(Color.BLACK);
            View divider = view.findViewById(R.id.view_line_item_music);
            Intrinsics.checkNotNullExpressionValue(divider, "view_line_item_music");
            divider.setVisibility(View.VISIBLE);
        }
        ((RangeSeekBar) view.findViewById(R.id.rangerBar_time)).setOnRangeSeekBarChangeListener(new SeekBarChangeListener<Long>(view, holder, item));
        // The icon shows pause while the song plays and play otherwise. The listeners around it
        // are replaced on each bind with objects tied to this holder and song, so a recycled view
        // does not act on its previous song.
        if (item.playing) {
            ((AppCompatImageView) view.findViewById(R.id.imgPause)).setImageResource(R.drawable.ic_pause_white_36dp);
        } else {
            ((AppCompatImageView) view.findViewById(R.id.imgPause)).setImageResource(R.drawable.ic_play_arrow_white_36dp);
        }
        ((RangeSeekBar) view.findViewById(R.id.rangerBar_time)).setOnRangeSeekBarFinalListener(new SeekBarFinalListener<Long>(view, holder, item));
        ((GTextView) view.findViewById(R.id.btnAddMusic)).setOnClickListener(new SongClickListener(0, holder, item));
        ((AppCompatImageView) view.findViewById(R.id.imgPause)).setOnClickListener(new PlayPauseClickListener(view, holder, item));
        Context context = view.getContext();
        StringBuilder uriBuilder = new StringBuilder("content://media/external/audio/media/");
        uriBuilder.append(item.id);
        uriBuilder.append("/albumart");
        RequestBuilder<Drawable> load = Glide.with(context).load(uriBuilder.toString());
        RequestOptions requestOptions = new RequestOptions();
        // Glide shows the music error drawable when the art cannot be loaded.
        requestOptions.error(R.drawable.error_background_music);
        load.apply(requestOptions).into((CircleImageView) view.findViewById(R.id.img_background));
        // The whole row uses the same listener class as the add button, told apart by the first
        // argument, which is 1 here and 0 there.
        view.setOnClickListener(new SongClickListener(1, holder, item));
    }

    public final class SongViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the holder reach the adapter that created it.
         */
        public final SongAdapter adapter = SongAdapter.this;

        public SongViewHolder(View itemView) {
            super(itemView);
        }
    }
}
