/*
 * ExoPlayer listener that acts only when the player reports STATE_READY, then prepares the owning
 * VideoTrimFragment's trim screen in one pass. It fixes the video duration, sizes the seek-bar
 * background, queues thumbnail timestamps and starts a ThumbnailTask. It then chooses the selected
 * duration and sets the range bar and the start, end and total labels. All state lives in the
 * owner's fields, which the two range listeners installed here are also built on; every other
 * callback is empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.common.seekbar.CrystalRangeSeekbarNew;
import com.dorvetor.videoslideshow.view.video.model.VideoModel;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewStateListener implements Player.EventListener {

    /**
     * The listener keeps no state of its own; every value it computes is written to this fragment.
     */
    public final VideoTrimFragment owner;

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleEnabled) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onSeekProcessed() {
    }

    public PreviewStateListener(VideoTrimFragment videoTrimFragment) {
        this.owner = videoTrimFragment;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    /**
     * playWhenReady is ignored, and each READY report reruns the whole setup, clearing the
     * thumbnail list and starting a new task.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Integer num;
        // Once the player is ready, set up the trim bar and load thumbnails
        if (playbackState == Player.STATE_READY) {
            // Duration comes from the player, else from the video model, else 0; both sources are
            // narrowed to int, and later steps treat the value as milliseconds.
            SimpleExoPlayer player = this.owner.playerHolder;
            if (player != null) {
                num = Integer.valueOf((int) player.getDuration());
            } else {
                VideoModel data = this.owner.videoModel;
                num = data != null ? Integer.valueOf((int) data.duration) : null;
            }
            this.owner.videoDuration = num != null ? num.intValue() : 0;
            Context context = this.owner.getContext();
            Drawable leftHandle = context != null ? ContextCompat.getDrawable(context, R.drawable.handle_left) : null;
            // Sizing applies only when the background's params are RelativeLayout.LayoutParams;
            // otherwise layoutParams stays null and the width and height steps are skipped.
            LinearLayout linearLayout = (LinearLayout) this.owner.findCachedView(ViewIds2.preivew_seek_bar_background);
            ViewGroup.LayoutParams vgLayoutParams = linearLayout != null ? linearLayout.getLayoutParams() : null;
            if (!(vgLayoutParams instanceof RelativeLayout.LayoutParams)) {
                vgLayoutParams = null;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vgLayoutParams;
            if (layoutParams != null) {
                // The height follows the left handle drawable's intrinsic height, or 0 when there
                // is no context.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (layoutParams != null) {
                layoutParams.height = leftHandle != null ? leftHandle.getIntrinsicHeight() : 0;
            }
            LinearLayout linearLayout2 = (LinearLayout) this.owner.findCachedView(ViewIds2.preivew_seek_bar_background);
            if (linearLayout2 != null) {
                // The weight sum of 7 equals the number of thumbnail timestamps queued below.
                linearLayout2.setWeightSum(7.0f);
            }
            LinearLayout linearLayout3 = (LinearLayout) this.owner.findCachedView(ViewIds2.preivew_seek_bar_background);
            if (linearLayout3 != null) {
                linearLayout3.setLayoutParams(layoutParams);
            }
            // Seven evenly spaced thumbnail positions across the video
            long totalTime = (long) this.owner.videoDuration * 1000;
            long step = totalTime / 6;
            // totalTime was widened to long before multiplying by 1000, so long videos do not
            // overflow int. For a 12000 ms video, totalTime is 12,000,000, step is 2,000,000, and
            // the list is 1, 2,000,000 through 10,000,000, then 11,999,999, keeping both ends
            // inside the range. With a zero duration the step is 0 and the list is 1, five zeros
            // and -1.
            this.owner.thumbnailTimes.clear();
            this.owner.thumbnailTimes.add(1L);
            this.owner.thumbnailTimes.add(Long.valueOf(step));
            this.owner.thumbnailTimes.add(Long.valueOf(2 * step));
            this.owner.thumbnailTimes.add(Long.valueOf(3 * step));
            this.owner.thumbnailTimes.add(Long.valueOf(4 * step));
            this.owner.thumbnailTimes.add(Long.valueOf(5 * step));
            this.owner.thumbnailTimes.add(Long.valueOf(totalTime - 1));
            // The task is created only after thumbnailTimes is filled, and kept on the owner as
            // its current thumbnailTask.
            this.owner.thumbnailTask = this.owner.new ThumbnailTask();
            this.owner.thumbnailTask.execute(new String[0]);
            double duration;
            // In whole-video mode the selection is the longer of the video and targetDuration, so
            // an 8000 ms video with a 15000 ms target gives 15000; otherwise it is the video
            // length.
            if (this.owner.useWholeVideo) {
                duration = this.owner.videoDuration < this.owner.targetDuration
                        ? this.owner.targetDuration : this.owner.videoDuration;
            } else {
                duration = this.owner.videoDuration;
            }
            this.owner.selectedDuration = duration;
            // The label shows whole seconds, truncated: 12,500 ms gives 12, followed by 's', after
            // the total_time string.
            String totalTimeLabel = this.owner.getString(R.string.total_time) + (((int) this.owner.selectedDuration) / 1000) + 's';
            // With the video length selected, endPercent is 100; the 8000/15000 example gives
            // 187.5. A zero video duration makes the division NaN or infinite.
            this.owner.endPercent = (((float) this.owner.selectedDuration) / ((float) this.owner.videoDuration)) * 100;
            TextView tvStart = (TextView) this.owner.findCachedView(ViewIds2.tvStart);
            // checkNotNullExpressionValue throws when the view is missing, so tvStart, tvEnd and
            // tvDuration must exist, unlike the range bar, whose lookups are null-checked.
            Intrinsics.checkNotNullExpressionValue((Object) tvStart, "tvStart");
            // startTime and startPercent are read as the owner holds them; this method never sets
            // them.
            tvStart.setText(AppUtils.INSTANCE.formatTime((long) this.owner.startTime));
            CrystalRangeSeekbarNew crystalRangeSeekbarNew =
                    (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
            if (crystalRangeSeekbarNew != null) {
                crystalRangeSeekbarNew.setMinValue(this.owner.startPercent);
            }
            CrystalRangeSeekbarNew range = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
            if (range != null) {
                range.setMaxValue(100.0f);
            }
            CrystalRangeSeekbarNew range1 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
            if (range1 != null) {
                // Both range listeners are built on the same owner, and each READY pass installs
                // new instances.
                range1.setOnRangeSeekbarChangeListener(new TrimRangeChangeListener(this.owner));
            }
            CrystalRangeSeekbarNew range2 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
            if (range2 != null) {
                range2.setOnRangeSeekbarFinalValueListener(new TrimRangeFinalListener(this.owner));
            }
            // A trimmed selection places the thumbs at startPercent and endPercent and shows an
            // end time of startTime plus the selected duration.
            if (!this.owner.useWholeVideo) {
                CrystalRangeSeekbarNew range3 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
                if (range3 != null) {
                    range3.setMinStartValue(this.owner.startPercent);
                }
                CrystalRangeSeekbarNew range4 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
                if (range4 != null) {
                    range4.setMaxStartValue(this.owner.endPercent);
                }
                CrystalRangeSeekbarNew range5 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
                if (range5 != null) {
                    range5.apply();
                }
                TextView tvEnd = (TextView) this.owner.findCachedView(ViewIds2.tvEnd);
                Intrinsics.checkNotNullExpressionValue((Object) tvEnd, "tvEnd");
                tvEnd.setText(AppUtils.INSTANCE.formatTime(((long) this.owner.startTime) + ((long) this.owner.selectedDuration)));
                TextView tvDuration = (TextView) this.owner.findCachedView(ViewIds2.tvDuration);
                Intrinsics.checkNotNullExpressionValue((Object) tvDuration, "tvDuration");
                tvDuration.setText(totalTimeLabel);
            } else {
                // Whole-video mode spans the bar from 0 to 100 and labels end and total from
                // videoDuration, not selectedDuration, so the 8000/15000 example still shows 8s.
                CrystalRangeSeekbarNew range6 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
                if (range6 != null) {
                    range6.setMinStartValue(0.0f);
                }
                CrystalRangeSeekbarNew range7 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
                if (range7 != null) {
                    range7.setMaxStartValue(100.0f);
                }
                CrystalRangeSeekbarNew range8 = (CrystalRangeSeekbarNew) this.owner.findCachedView(ViewIds2.ranger_bar);
                if (range8 != null) {
                    range8.apply();
                }
                TextView tvEnd = (TextView) this.owner.findCachedView(ViewIds2.tvEnd);
                Intrinsics.checkNotNullExpressionValue((Object) tvEnd, "tvEnd");
                tvEnd.setText(AppUtils.INSTANCE.formatTime((long) this.owner.videoDuration));
                TextView tvDuration = (TextView) this.owner.findCachedView(ViewIds2.tvDuration);
                Intrinsics.checkNotNullExpressionValue((Object) tvDuration, "tvDuration");
                tvDuration.setText(this.owner.getString(R.string.total_time) + (this.owner.videoDuration / 1000) + 's');
            }
        }
    }
}
