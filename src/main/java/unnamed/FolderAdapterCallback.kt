/*
 * Reuses the picker's one RecyclerView for both levels, swapping its data, layout and adapter
 * instead of showing a second list.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.android.synthetic.main.pick_photo.*

/**
 * Opens a tapped album: the folder list gives way to a grid of the album's photos. Back on the
 * picker returns to the folder list.
 */
class FolderAdapterCallback(private val fragment: FolderPickFragment) : (Album) -> Unit {
    override fun invoke(album: Album) {
        // The buckets are set before the adapter is attached, so the first bind already sees the
        // album's images.
        fragment.albumAdapter.buckets = album.images
        fragment.rcv_folder.setPadding(4, 4, 4, 4)
        fragment.rcv_folder.layoutManager = GridLayoutManager(fragment.context, 3)
        fragment.rcv_folder.adapter = fragment.albumAdapter
    }
}

/** The photo picker's album list. */
typealias FolderAdapter = FolderImageAdapter
