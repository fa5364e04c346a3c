/*
 * File helpers for a slideshow video maker. It creates and returns folders under DCIM/VideoMaker
 * in public storage and private app folders from the application context. It also builds paths in
 * the cache directory, saves bitmaps as JPEG or PNG, and deletes files, optionally notifying the
 * media scanner. Folder getters create the folder on demand and return its absolute path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.dorvetor.videoslideshow.SlideShowApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFileHelper {

  public static final VideoFileHelper INSTANCE = new VideoFileHelper();
  public static final String ICON_FOLDER = "slideicon";
  public static final String ROOT_FOLDER = "VideoMaker";

  static {
    new StringBuilder().append("/VideoMaker").append("/video_effect").toString();
  }

  // Moves the file at source to desc.
  public static boolean renameFile(String desc, String source) {
    File file = new File(desc);
    // File.renameTo reports failure as false rather than throwing; note that the destination is
    // the first argument.
    return new File(source).renameTo(file);
  }

  public static String getDataFolder() {
    File dataFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoMaker/data");
    // The result of mkdirs is not checked, so the path is returned even if the folder could not be
    // created.
    if (!dataFolder.exists()) {
      dataFolder.mkdirs();
    }
    return dataFolder.getAbsolutePath();
  }

  public static String getTrimPairFolder() {
    File mFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoMaker/Trim_Pair_video");
    if (!mFolder.exists()) {
      mFolder.mkdirs();
    }
    return mFolder.getAbsolutePath();
  }

  public static String getTrimFolder() {
    File tempFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoMaker/videos_trim");
    if (!tempFolder.exists()) {
      tempFolder.mkdirs();
    }
    return tempFolder.getAbsolutePath();
  }

  public static String getIconDir() {
    ContextWrapper cw = new ContextWrapper(SlideShowApplication.Companion.getContext());
    // Context.getDir creates the private folder if needed; Android prefixes its on-disk name with
    // "app_".
    File dir = cw.getDir("slideicon", Context.MODE_PRIVATE);
    Intrinsics.checkExpressionValueIsNotNull(dir, "directory");
    return dir.getAbsolutePath();
  }

  public static String getAppDir() {
    ContextWrapper cw = new ContextWrapper(SlideShowApplication.Companion.getContext());
    File dir = cw.getDir("VideoMaker", Context.MODE_PRIVATE);
    Intrinsics.checkExpressionValueIsNotNull(dir, "directory");
    return dir.getAbsolutePath();
  }

  public static String getSubFolder() {
    File tempFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoMaker/videos_sub");
    if (!tempFolder.exists()) {
      tempFolder.mkdirs();
    }
    return tempFolder.getAbsolutePath();
  }

  public static void deleteRecursive(File desc) {
    // Unwritable or missing entries are left alone, and so is everything below them.
    if (desc == null || !desc.canWrite() || !desc.exists()) {
      return;
    }
    if (desc.isDirectory()) {
      // listFiles returns null on an I/O error; the directory itself is then still attempted.
      File[] files = desc.listFiles();
      if (files != null) {
        for (File file : files) {
          deleteRecursive(file);
        }
      }
    }
    // Children are removed first because File.delete fails on a non-empty directory.
    desc.delete();
  }

  // Copies the bundled Custom.mp3 asset into the cache directory on first use.
  public static String getCustomAudioPath(Context context) {
    InputStream inputStream = null;
    File cacheDir;
    // With a null context, cachePath is null and stringPlus yields the relative path
    // "null/Custom.mp3".
    String cachePath = (context != null && (cacheDir = context.getCacheDir()) != null) ? cacheDir.getAbsolutePath() : null;
    File file = new File(Intrinsics.stringPlus(cachePath, (Object) "/Custom.mp3"));
    if (!file.exists()) {
      try {
        inputStream = (context != null && context.getResources() != null && context.getResources().getAssets() != null) ? context.getResources().getAssets()
            .open("Custom.mp3") : null;
        // The buffer is sized by available() and filled by one read call.
        byte[] buffer = new byte[(inputStream != null) ? inputStream.available() : 0];
        if (inputStream != null) {
          inputStream.read(buffer);
        }
        if (inputStream != null) {
          inputStream.close();
        }
        // When no asset stream could be opened, the buffer is empty and a zero-length file is
        // written; any exception is swallowed, and the path is returned either way.
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(buffer);
        fos.close();
      } catch (Exception ignore) {
      }
    }
    String absolutePath = file.getAbsolutePath();
    Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
    return absolutePath;
  }

  public static String path(Context context, String fileName) {
    File cacheDirectory;
    if (fileName == null) {
      // checkNotNullParameter throws for a null argument, so the throw null below is not reached.
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      throw null;
    }
    String cachePath = (context != null && (cacheDirectory = context.getCacheDir()) != null) ?
        cacheDirectory.getAbsolutePath() : null;
    // For example, fileName "clip.mp4" gives "<cacheDir>/clip.mp4"; no file is created.
    File cacheDir = new File(Intrinsics.stringPlus(cachePath, (Object) ("/" + fileName)));
    String absolutePath = cacheDir.getAbsolutePath();
    Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
    return absolutePath;
  }

  public static String laser(Bitmap bitmap, String name, String path) {
    if (name == null) {
      Intrinsics.checkNotNullParameter(name, "name");
      throw null;
    }
    if (path == null) {
      Intrinsics.checkNotNullParameter(path, "path");
      throw null;
    }
    FileOutputStream fos = null;
    // The output always goes to getAppDir()/name, written as JPEG at quality 80.
    File mypath = new File(getAppDir(), name);
    try {
      fos = new FileOutputStream(mypath);
      // A null bitmap leaves an empty file, since the stream has already created it.
      if (bitmap != null) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (fos != null) {
          fos.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // Errors are only printed, so the path is returned even when nothing was written.
    String absolutePath = mypath.getAbsolutePath();
    Intrinsics.checkExpressionValueIsNotNull(absolutePath, "mypath.absolutePath");
    return absolutePath;
  }

  /**
   * Writes the bitmap as PNG at quality 100 through a 4096-byte buffer and returns the file, or
   * null on an IOException. Null arguments throw IllegalArgumentException.
   */
  public static File adobeLaser(Bitmap bitmap, String path) {
    if (bitmap == null) {
      throw new IllegalArgumentException("Image should not be null");
    }
    if (path == null) {
      throw new IllegalArgumentException("File path should not be null");
    }
    File file = new File(path);

    try {
      if (!file.exists()) {
        file.createNewFile();
      }

      FileOutputStream fos = new FileOutputStream(file);
      BufferedOutputStream bos = new BufferedOutputStream(fos, 4096);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
      bos.close();
      fos.close();
      return file;
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * Writes JPEG at quality 100 and returns target on success or null on a stream error. A null
   * bitmap still leaves an empty file.
   */
  public static String saveBitmap(String target, Bitmap bitmap) {
    File file;
    FileOutputStream fileOutputStream = null;
    if (target == null) {
      Intrinsics.checkNotNullParameter(target, "path");
      throw null;
    }
    try {
      file = new File(target);
      fileOutputStream = new FileOutputStream(file);
      if (bitmap != null) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      }
      fileOutputStream.flush();
      fileOutputStream.close();
    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
      return null;
    } catch (IOException ex) {
      ex.printStackTrace();
      return null;
    }
    return target;
  }

  // Deletes the children of a non-empty folder, otherwise the file itself, and notifies the media scanner.
  public static void deleteAllFile(File file, Activity activity) {
    if (file != null && file.canWrite() && file.exists()) {
      File[] list = file.listFiles();
      boolean empty = true;
      // listFiles is null for a plain file, so a file counts as empty and is deleted itself.
      if (list != null) {
        if (list.length != 0) {
          empty = false;
        }
      }
      if (empty) {
        file.delete();
        if (activity != null) {
          // The file URI broadcast asks the media scanner to drop the removed entry from the
          // gallery.
          activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        }
      } else {
        // Only one level is removed: a non-empty child folder's delete fails and it stays. For
        // example, a folder holding three files gets three deletes and three scanner broadcasts,
        // and the folder itself remains.
        for (File childFile : list) {
          childFile.delete();
          if (activity != null) {
            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(childFile)));
          }
        }
      }
    }
  }

  /**
   * Returns the same literal as ICON_FOLDER; getRootFolderName below does the same for
   * ROOT_FOLDER.
   */
  public static String getIconFolderName() {
    return "slideicon";
  }

  public static String getRootFolderName() {
    return "VideoMaker";
  }
}
