/*
 * Holds one device video's path, name, length in ms and list folder, plus a mutable selected flag;
 * being Serializable, it fits in Bundle extras.
 */
package com.dorvetor.videoslideshow.view.video.model

import java.io.Serializable

/**
 * A video on the device: its file, name, length in ms and the day or folder it is listed under.
 */
class VideoModel(videoPath: String, videoName: String, videoDuration: Long, videoDate: String = "") : Serializable {
    @JvmField
    val path = videoPath
    val name = videoName
    @JvmField
    val duration = videoDuration
    val folder = videoDate
    var selected = false
}
