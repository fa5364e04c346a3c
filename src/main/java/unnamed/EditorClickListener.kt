/*
 * Acts only when the editor's callback is the slideshow editor fragment. Any code other than 0
 * takes the photo-picker branch.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dorvetor.videoslideshow.PickPhotoActivity
import com.dorvetor.videoslideshow.view.editor.EditorBottomView

/**
 * Code 0 opens the music list over the editor, which gets the song back as request 1. Code 1 opens
 * the photo picker on the photos picked before; the new list comes back as request 2.
 */
class EditorClickListener(private val code: Int, private val editor: EditorBottomView) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = editor.callBack as? SlideshowEditorFragment ?: return
        if (code == 0) {
            // The music fragment targets the editor with request 1 before it is added, so its
            // result goes back to the editor.
            fragment.addFragment(MusicFragment.newInstance(null).apply { setTargetFragment(fragment, 1) }, true)
        } else {
            val intent = Intent(fragment.context, PickPhotoActivity::class.java)
            // The URL list stored under KEY_URL in the editor's arguments is passed to the picker;
            // without arguments the extra is null.
            fragment.startActivityForResult(intent.putExtra(SlideshowEditorFragment.KEY_URL, fragment.arguments?.getStringArrayList(SlideshowEditorFragment.KEY_URL)), 2)
        }
    }
}
