/*
 * Handles a tap on a selected video's close icon. It removes the bucket from the selected list and
 * animates the row out, then updates the album grid in PickVideoFragment. If the album adapter
 * still holds the bucket, that bucket is released, its row refreshed and the limit flag cleared.
 * Otherwise the matching bucket in each album that contains the URL is released. Finally the
 * fragment's count text shows the new size of the selected list.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvetor.videoslideshow.common.GTextView;
import com.dorvetor.videoslideshow.model.Bucket;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveVideoClickListener implements View.OnClickListener {
   public final SelectedVideoAdapter.BucketViewHolder holder;
   public final Bucket bucket;

   public RemoveVideoClickListener(SelectedVideoAdapter.BucketViewHolder holder, Bucket bucket) {
      this.holder = holder;
      this.bucket = bucket;
   }

   @Override
   public final void onClick(View view) {
      View itemView = this.holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      ImageView closeView = (ImageView)itemView.findViewById(ViewIds2.imgClose);
      Intrinsics.checkNotNullExpressionValue(closeView, "itemView.imgClose");
      // The icon is disabled first so that repeated taps during removal cannot trigger another
      // remove.
      closeView.setClickable(false);
      Log.e("Remove_selected_video", this.bucket.toString());
      this.holder.adapter.buckets.remove(this.bucket);
      SelectedVideoAdapter.BucketViewHolder holder = this.holder;
      // Only the one removed row is notified, so that row animates out instead of the whole list
      // being rebound.
      holder.adapter.notifyItemRangeRemoved(holder.getAdapterPosition(), 1);
      Object callback = this.holder.adapter.callback;
      Bucket bucket = this.bucket;
      // The adapter's callback must be a PickVideoFragment, or this cast throws.
      PickVideoFragment fragment = (PickVideoFragment)callback;
      if(bucket == null) {
         Intrinsics.checkNotNullParameter(bucket, "bucket");
         throw null;
      }

      AlbumVideoAdapter selection = fragment.getAlbumAdapter();
      Iterable albums = fragment.albums;
      if(albums == null) {
         Intrinsics.checkNotNullParameter(albums, "mImages");
         throw null;
      }

      if(!selection.buckets.contains(bucket)) {
         Iterator iterator = albums.iterator();

         while(iterator.hasNext()) {
            Album album = (Album)iterator.next();
            // Albums are matched by URL rather than by the removed Bucket object itself.
            if(album.containsUrl(bucket.url)) {
               Bucket albumBucket = album.getBucket(bucket.url);
               if(albumBucket != null) {
                  albumBucket.release();
               }
            }
         }
      } else {
         int index = selection.buckets.indexOf(bucket);
         if(bucket.count == 0) {
            bucket.locked = false;
         }

         bucket.release();
         selection.notifyItemChanged(index);
         // Removing a selection means the album adapter's limit flag no longer holds, so it is
         // reset.
         selection.limitReached = false;
      }

      TextView selectedView = (GTextView)fragment.findCachedView(ViewIds2.tv_selected);
      Intrinsics.checkNotNullExpressionValue(selectedView, "tv_selected");
      // The count comes from the selected adapter's list, which already excludes the removed
      // bucket.
      selectedView.setText(String.valueOf(fragment.selectedAdapter.buckets.size()));
   }
}
