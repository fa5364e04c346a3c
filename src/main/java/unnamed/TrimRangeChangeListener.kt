/*
 * Runs on every change during a drag. It turns the percent bounds into milliseconds on the
 * fragment and writes the start, end and total labels, skipping any label whose view is not found.
 */
package unnamed

import android.widget.TextView
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.common.seekbar.CrystalRangeSeekbarNew

/**
 * Keeps the trim screen's chosen range (in percent of the video) and its time labels up to date.
 */
class TrimRangeChangeListener(private val owner: VideoTrimFragment) : CrystalRangeSeekbarNew.OnRangeSeekbarChangeListener {
    override fun valueChanged(minValue: Number, maxValue: Number) {
        owner.startPercent = minValue.toFloat()
        owner.endPercent = maxValue.toFloat()
        // For example, a 60000 ms video at 25 to 75 gives startTime 15000 and selectedDuration
        // 30000.0, so the end label shows 45000 ms and the total shows 30s; integer division would
        // show 29999 ms as 29s.
        owner.startTime = (owner.videoDuration * owner.startPercent / 100).toInt()
        owner.selectedDuration = owner.videoDuration * (owner.endPercent - owner.startPercent) / 100.0
        (owner.findCachedView(ViewIds2.tvStart) as TextView?)?.text = AppUtils.formatTime(owner.startTime.toLong())
        (owner.findCachedView(ViewIds2.tvEnd) as TextView?)?.text =
            AppUtils.formatTime(owner.startTime + owner.selectedDuration.toLong())
        (owner.findCachedView(ViewIds2.tvDuration) as TextView?)?.text =
            owner.getString(R.string.total_time) + (owner.selectedDuration.toInt() / 1000) + 's'
    }
}
