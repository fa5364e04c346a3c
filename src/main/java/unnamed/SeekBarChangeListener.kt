/*
 * A listener bound to one song row: it writes the range into the Song object, shows both ends as
 * times and tells the screen through the adapter's callback.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.common.RangeSeekBar
import com.dorvetor.videoslideshow.view.music.Song

/** While a thumb moves: the song's range follows it (percent of its duration) and the preview pauses. */
class SeekBarChangeListener<T : Number>(
    private val view: View,
    private val holder: SongAdapter.SongViewHolder,
    private val song: Song,
) : RangeSeekBar.OnRangeSeekBarChangeListener<T> {
    override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<T>, minValue: T, maxValue: T) {
        // Thumb values are percents, so 25 and 75 on a 200000 ms song give 50000 to 150000 ms;
        // multiplying before dividing keeps whole milliseconds.
        song.startTime = minValue.toLong() * song.duration / 100
        song.endTime = maxValue.toLong() * song.duration / 100
        view.findViewById<TextView>(R.id.tvStart).text = AppUtils.formatTime(song.startTime)
        view.findViewById<TextView>(R.id.tvEnd).text = AppUtils.formatTime(song.endTime)
        (holder.adapter.callBack as RangeChangeListener).pauseIfPlaying(song.startTime, song.endTime)
    }
}
