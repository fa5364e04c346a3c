/*
 * Builds FFmpeg argument lists for a slideshow export and runs them as FfmpegCommand tasks, which
 * reload() cancels. buildCommand has two paths. DEFAULT reads numbered JPEGs from the app
 * directory as one image sequence. Every other transition type feeds each image as its own input
 * and joins them with transition filters and concat. Both paths can add audio and timed logo
 * overlays, and both write the video to outputPath.
 */
package unnamed

import com.dorvetor.videoslideshow.view.editor.EditorBottomView

class FFmpegCommandQueue : ListLoader() {
    /**
     * Every export started by makeVideo is added here and never removed in this class, so reload()
     * cancels all of them.
     */
    val tasks = arrayListOf<FfmpegCommand>()
    private var index: Int = 0
    private var task: FFmpegTask? = null
    val pendingCommands: ArrayList<Triple<List<String>, List<Int>, Int>> = arrayListOf()
    var progress: Int = 0
    private val timeout = 2000

    /**
     * reload() calls cancel() on every tracked command, then stops FFmpeg globally at most once,
     * and only if a tracked command or the single task reported running.
     */
    override fun reload() {
        var isRunning = false
        tasks.forEach {
            if (it.isRunning()) {
                isRunning = true
            }
            it.cancel()
        }
        if (isRunning) FFmpegRunner.cancelAll()
        else {
            if (task != null && task!!.isRunning()) {
                FFmpegRunner.cancelAll()
            }
        }
        task?.cancel()
    }

    /**
     * The export is one FFmpeg run of buildCommand's command, straight into out, kept in tasks so
     * that reload() cancels it. The view shows its progress, then the video or the error.
     */
    override fun makeVideo(images: ArrayList<String>, effects: ArrayList<Int?>, audio: String, logos: ArrayList<LogoItem>,
                           mode: EditorBottomView.TransitionType, totalDuration: Long, out: String) {
        // Null effect ids are dropped before building, which shifts the later ids down. For
        // example, [3, null, 5] becomes [3, 5], so id 5 drives transition 1.
        val command = buildCommand(mode, images, audio, logos, ArrayList(effects.filterNotNull()), out)
        // On failure with a null error, neither view method is called.
        val export = FfmpegCommand(getView(), command.toTypedArray(), totalDuration, showProgress = true, threads = 1) { isSuccess, error ->
            if (isSuccess) getView()?.onExportSuccess() else if (error != null) getView()?.showExportError(error)
        }
        tasks.add(export)
        export.execute()
    }

    fun buildCommand(
        type: EditorBottomView.TransitionType,
        images: ArrayList<String>,
        audioPath: String?,
        listLogo: ArrayList<LogoItem>,
        effectIds: ArrayList<Int>,
        outputPath: String
    ): ArrayList<String>
    {
        val numberOfImages = images.size
        val outputCmd: ArrayList<String>
        when (type) {
            EditorBottomView.TransitionType.DEFAULT -> {
                //ffmpeg slideshow with audio
                val homePath = VideoFileHelper.getAppDir()
                val inputFileFormat = "$homePath/%d.jpg"
                val transitionTime = 2f
                // A frame rate of 1/2 shows each image for 2 seconds. The output rate of 30 set
                // below repeats frames to fill that time.
                outputCmd = arrayListOf(
                    "-framerate",
                    "1/$transitionTime",
                    "-start_number",
                    "0",
                    "-i",
                    inputFileFormat
                )

                audioPath?.let {
                    // When present, the audio becomes input 1, which is why logo indices and the
                    // "1:a" map depend on it.
                    val audioInput = arrayListOf("-i", audioPath)
                    outputCmd.addAll(audioInput)
                }

                if (listLogo.isNotEmpty()) {
                    //add logo
                    listLogo.forEach {
                        outputCmd.addAll(
                            arrayListOf(
                                "-i",
                                it.path
                            )
                        )
                    }


                    // Input 0 is the image sequence, input 1 is the audio when there is one, and
                    // logo i is read as input i+2, or i+1 without audio.
                    outputCmd.add("-filter_complex")
                    var logoCmd = ""
                    for (i in 0 until listLogo.size) {
                        // Example with audio and two logos:
                        // "[2:v]scale=w:h[logo0];[3:v]scale=w:h[logo1];".
                        logoCmd += "[${i + (if (audioPath != null) 2 else 1)}:v]scale=${listLogo[i].width}:${listLogo[i].height}[logo$i];"
                    }
                    // One logo overlays [0:v] straight into [video]. With more logos each overlay
                    // feeds the next: for 3, [0:v][logo0] gives videowith0, [videowith0][logo1]
                    // gives videowith1, and [videowith1][logo2] gives [video].
                    if (listLogo.size == 1) {
                        val logo = listLogo[0]
                        // Start and end times are milliseconds turned into seconds, so 1500
                        // becomes 1.5 in between(t,...).
                        logoCmd += "[0:v][logo0]overlay=${logo.x}:${logo.y}" +
                                ":enable='between(t,${logo.startTime / 1000f},${logo.endTime / 1000f})'" +
                                ",format=yuv420p[video]"
                    } else {
                        for (i in 0 until listLogo.size) {
                            val logo = listLogo[i]
                            val enable = ":enable='between(t,${logo.startTime / 1000f},${logo.endTime / 1000f})'"
                            logoCmd += when {
                                i == 0 ->
                                    "[0:v][logo$i]overlay=${logo.x}:${logo.y}$enable[videowith$i];"
                                i > 0 && i < listLogo.size - 1 ->
                                    "[videowith${i - 1}][logo$i]overlay=${logo.x}:${logo.y}$enable[videowith$i];"
                                else ->
                                    "[videowith${i - 1}][logo$i]overlay=${logo.x}:${logo.y}$enable,format=yuv420p[video]"
                            }
                        }
                    }
                    outputCmd.add(logoCmd)
                    // The -map options are only added together with the filter graph. Without
                    // logos, FFmpeg picks its default streams.
                    outputCmd.addAll(arrayListOf("-map", "[video]"))
                    audioPath?.let { outputCmd.addAll(arrayListOf("-map", "1:a")) }
                }

                // -shortest ends the output with whichever of the image sequence or the audio runs
                // out first.
                outputCmd.addAll(
                    arrayListOf(
                        "-async",
                        "1",
                        "-vsync",
                        "1",
                        "-c:v",
                        "mpeg4",
                        "-q:v",
                        "3",
                        "-r",
                        "30",
                        "-shortest",
                        outputPath
                    )
                )
            }
            else -> {
                val imagePaths = images.toTypedArray()
                outputCmd = arrayListOf<String>()
                // -y lets FFmpeg overwrite an existing file at outputPath without asking.
                outputCmd.add("-y")

                val inputFilePathCmd = arrayListOf<String>()

                // Each image is looped as a 1-second still, so image i is input i.
                val totalTrimDuration = 1
                imagePaths.forEach { path ->
                    val inputCmd = arrayListOf(
                        "-loop",
                        "1",
                        "-t",
                        "$totalTrimDuration",
                        "-i",
                        "$path"
                    )
                    inputFilePathCmd.addAll(inputCmd)
                }

                // The audio becomes input numberOfImages and loops without end (-stream_loop -1).
                // With -shortest, the video's length then sets the output length.
                if (audioPath != null) {
                    inputFilePathCmd.addAll(
                        arrayListOf(
                            "-stream_loop",
                            "-1",
                            "-i",
                            "$audioPath"
                        )
                    )
                }

                // Logos follow the images and the optional audio, starting at input
                // numberOfImages, or numberOfImages + 1 with audio. The same offset is passed to
                // buildLogoOverlay.
                if (listLogo.isNotEmpty()) {
                    listLogo.forEach {
                        inputFilePathCmd.addAll(
                            arrayListOf(
                                "-loop",
                                "1",
                                "-t",
                                "$totalTrimDuration",
                                "-i",
                                "${it.path}"
                            )
                        )
                    }
                }

                outputCmd.addAll(inputFilePathCmd)
                outputCmd.add("-filter_complex")

                var concatenate = ""
                var filterCmd = ""
                // n images need n-1 transitions, so effectIds must hold at least n-1 entries.
                // With fewer than 2 images the loop is skipped.
                for (i in 0 until numberOfImages - 1) {
                    val transitionType = effectIds[i]
                    filterCmd += when {
                        // For these five ids, the filter string from buildTransitionFilter is used
                        // without input labels, so it has to name its own inputs. Every other id
                        // gets the next image and the current one as [i+1:v][i:v].
                        transitionType == TransitionType.PUSH_BOTTOM_TO_TOP.value ||
                                transitionType == TransitionType.PUSH_LEFT_TO_RIGHT.value ||
                                transitionType == TransitionType.PUSH_RIGHT_TO_LEFT.value ||
                                transitionType == TransitionType.PUSH_TOP_TO_BOTTOM.value ||
                                transitionType == TransitionType.CIRCLE_IN.value -> {
                            TransitionFilters.INSTANCE.buildTransitionFilter(
                                transitionType,
                                i,
                                numberOfImages
                            ) + "[b${i + 1}v];"
                        }
                        else -> {
                            "[${i + 1}:v][$i:v]" + TransitionFilters.INSTANCE.buildTransitionFilter(
                                transitionType,
                                i,
                                numberOfImages
                            ) + "[b${i + 1}v];"
                        }
                    }
                    // For 3 images this builds "[0:v][b1v][1:v][b2v][2:v]", five segments, which
                    // matches concat n = 3*2-1. With one image the loop adds nothing, and n is 1.
                    concatenate += "[$i:v][b${i + 1}v]"

                    if (i == numberOfImages - 2) {
                        concatenate += "[" + (numberOfImages - 1) + ":v]"
                    }
                }

                // The trailing ";" is only added when a logo overlay chain follows.
                concatenate += "concat=n=${numberOfImages * 2 - 1}:v=1:a=0,format=yuv420p[video]" +
                        if (listLogo.isNotEmpty()) ";" else ""

                if (listLogo.isNotEmpty()) {
                    concatenate += TransitionFilters.INSTANCE.buildLogoOverlay(
                        numberOfImages + (if (audioPath != null) 1 else 0),
                        listLogo
                    )
                }
                filterCmd += concatenate
                outputCmd.add(filterCmd)

                outputCmd.addAll(arrayListOf("-map", "[video]"))
                // The audio stream is taken from input numberOfImages, where it was added above.
                audioPath?.let {
                    outputCmd.addAll(
                        arrayListOf(
                            "-map", "${numberOfImages}:a"
                        )
                    )
                }
                outputCmd.addAll(
                    arrayListOf(
                        "-r",
                        "30",
                        "-c:v",
                        "mpeg4",
                        "-threads",
                        "0",
                        "-ab",
                        "48000",
                        "-ac",
                        "2",
                        "-ar",
                        "22050",
                        "-b:v",
                        "100k",
                        "-q:v",
                        "1",
                        "-shortest"
                    )
                )
                // The output path comes last because FFmpeg reads options before the output file
                // they apply to.
                outputCmd.add(outputPath)
            }
        }

        return outputCmd
    }
}
