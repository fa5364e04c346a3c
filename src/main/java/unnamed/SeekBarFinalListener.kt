/*
 * When a range drag ends, this asks the adapter's callback, cast to RangeChangeListener, to play
 * from song.startTime to song.endTime.
 */
package unnamed

import android.view.View
import com.dorvetor.videoslideshow.common.RangeSeekBar
import com.dorvetor.videoslideshow.view.music.Song

/** When the thumb is let go: the preview plays the song's new range. */
class SeekBarFinalListener<T : Number>(
    view: View,
    private val holder: SongAdapter.SongViewHolder,
    private val song: Song,
) : RangeSeekBar.OnRangeSeekBarFinalListener<T> {
    /**
     * The song's own fields are read, so they must already hold the new range when this runs.
     */
    override fun onRangeSeekBarFinalValue(bar: RangeSeekBar<T>, minValue: T, maxValue: T) {
        (holder.adapter.callBack as RangeChangeListener).playRange(song.startTime, song.endTime)
    }
}
