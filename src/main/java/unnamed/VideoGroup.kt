/*
 * Groups device videos under one name: matchesName compares names exactly, and addVideo appends to
 * the list the constructor was given.
 */
package unnamed

import com.dorvetor.videoslideshow.view.video.model.VideoModel

/**
 * The videos listed under one name: a folder, or a day in the studio.
 */
class VideoGroup(val name: String, val videos: MutableList<VideoModel>) {

    fun matchesName(name: String): Boolean = this.name == name

    fun addVideo(video: VideoModel) {
        videos.add(video)
    }
}
