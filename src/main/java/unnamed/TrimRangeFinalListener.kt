/*
 * Seeks only when the fragment holds a player, and the target is startTime, the start in
 * milliseconds that the change listener last computed.
 */
package unnamed

import com.dorvetor.videoslideshow.common.seekbar.CrystalRangeSeekbarNew

/**
 * Shows the chosen range's start in the trim screen's player once a drag ends.
 */
class TrimRangeFinalListener(private val owner: VideoTrimFragment) : CrystalRangeSeekbarNew.OnRangeSeekbarFinalValueListener {
    override fun finalValue(minValue: Number, maxValue: Number) {
        owner.playerHolder?.run {
            // The first ready state set the bar up; later ones (after this seek) must not reset it.
            removeListener(owner.stateListener)
            seekTo(owner.startTime.toLong())
        }
    }
}
