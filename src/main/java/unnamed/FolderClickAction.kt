/*
 * Does the same swap as the photo picker, but finds the RecyclerView through the fragment's view
 * instead of synthetic accessors.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R

/**
 * Opens a tapped album in the pair-video picker: the folder list gives way to a grid of the album's
 * videos. Back on the picker returns to the folder list.
 */
class FolderClickAction(private val fragment: PickVideoFragment) : (Album) -> Unit {
    override fun invoke(album: Album) {
        fragment.albumAdapter.buckets = album.images
        // requireView throws when the fragment has no view, so this may only run while the picker
        // is on screen.
        fragment.requireView().findViewById<RecyclerView>(R.id.rcv_folder).apply {
            setPadding(4, 4, 4, 4)
            layoutManager = GridLayoutManager(fragment.context, 3)
            adapter = fragment.albumAdapter
        }
    }
}
