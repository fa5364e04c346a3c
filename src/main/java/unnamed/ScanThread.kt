/*
 * A background worker: run draws each picked photo into a square black frame, writes it as a JPEG
 * and collects the paths, and the result goes back through a post to the main thread. running is
 * the only state shared with the caller; it is checked before each photo and again on the main
 * thread.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import com.dorvetor.videoslideshow.model.Bucket
import java.io.FileOutputStream
import kotlin.math.min

/**
 * Writes the picked photos, in their order, as 0.jpg, 1.jpg, ... into the video-maker folder, each
 * fitted into the same 480x480 black frame the export expects, then hands the paths to the callback
 * on the main thread. Setting running to false stops it, and the callback is not called.
 */
class ScanThread(private val buckets: ArrayList<Bucket>, private val callback: (ArrayList<String>) -> Unit) : Thread() {
    /**
     * Volatile because the caller sets it from another thread while run reads it.
     */
    @Volatile
    var running = true

    override fun run() {
        val folder = VideoFileHelper.getAppDir()
        val paths = ArrayList<String>()
        // The loop runs over a copy, so changes to the caller's list after start don't disturb the
        // loop or the numbering.
        for ((index, bucket) in ArrayList(buckets).withIndex()) {
            if (!running) return
            val frame = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(frame)
            canvas.drawColor(Color.BLACK)
            // A photo that cannot be read leaves its frame black, so the numbering stays whole.
            decode(bucket.url)?.let {
                // Fitting by the smaller ratio scales a 1920x1080 photo by 0.25 to 480x270, which
                // then sits 105 px from the top and the bottom.
                val scale = min(SIZE.toFloat() / it.width, SIZE.toFloat() / it.height)
                val left = (SIZE - it.width * scale) / 2
                val top = (SIZE - it.height * scale) / 2
                // The destination rect mirrors left and top, so the photo is centred on both axes.
                canvas.drawBitmap(it, null, RectF(left, top, SIZE - left, SIZE - top), Paint(Paint.FILTER_BITMAP_FLAG))
                it.recycle()
            }
            val path = "$folder/$index.jpg"
            // use closes the stream even when compress throws.
            FileOutputStream(path).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            frame.recycle()
            paths.add(path)
        }
        // Because running is checked again here, a stop that comes after the last photo still
        // skips the callback.
        Handler(Looper.getMainLooper()).post {
            if (running) callback(paths)
        }
    }

    // Decodes at the smallest power-of-two reduction that still covers the frame.
    private fun decode(path: String): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        BitmapFactory.decodeFile(path, options)
        // For a 4000x3000 photo the factor goes to 2 and then 4; at 8 the size would be 500x375,
        // below 480, so it stops at 4. When the bounds can't be read the loop never runs, and the
        // decode gives null.
        while (options.outWidth / (options.inSampleSize * 2) >= SIZE && options.outHeight / (options.inSampleSize * 2) >= SIZE) {
            options.inSampleSize *= 2
        }
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    private companion object {
        const val SIZE = 480
    }
}
