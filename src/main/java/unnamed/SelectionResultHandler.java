/*
 * Handles the url list chosen in the folder picker: it sorts the list, hides the loading view,
 * then either opens the slideshow editor inside MainActivity or returns the urls to the calling
 * activity. Both routes also pass the bucket urls, copied in bucket order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.model.Bucket;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionResultHandler extends Lambda<Unit> implements Function1<ArrayList<String>, Unit> {
    public final ArrayList buckets;
    public final FolderPickFragment fragment;

    public SelectionResultHandler(FolderPickFragment folderPickFragment, ArrayList arrayList) {
        super(1);
        fragment = folderPickFragment;
        buckets = arrayList;
    }

    @Override
    public Unit invoke(ArrayList<String> obj) {
        ArrayList<String> urls = (ArrayList) obj;
        // A null list ends in NullPointerException from Kotlin's parameter check; the throw after
        // it is never reached.
        if (urls == null) {
            Intrinsics.checkNotNullParameter(urls, "listUrl");
            throw null;
        }
        // A list of zero or one url is left as it is; a longer one is sorted in place with
        // PathComparator, which reorders the caller's list.
        if (urls.size() > 1) {
            CollectionsKt.sortWith(urls, new PathComparator());
        }
        fragment.hideLoadingView();
        if (fragment.getActivity() instanceof MainActivity) {
            FolderPickFragment folderPickFragment = fragment;
            SlideshowEditorFragment.Companion factory = SlideshowEditorFragment.Companion;
            Iterable iterable = buckets;
            // The initial capacity is the bucket list's size when it is a Collection, otherwise
            // 10.
            Collection bucketUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Bucket bucket : (Iterable<Bucket>) iterable) {
                bucketUrls.add(bucket.url);
            }
            folderPickFragment.addFragment(factory.newInstance(urls, new ArrayList<>(bucketUrls)), true);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("result", urls);
            Iterable iterable2 = buckets;
            Collection bucketUrls2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Bucket bucket2 : (Iterable<Bucket>) iterable2) {
                bucketUrls2.add(bucket2.url);
            }
            intent.putStringArrayListExtra("key_url", new ArrayList<>(bucketUrls2));
            // Each getActivity read is null-checked, so a detached fragment sets no result and
            // finishes nothing.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, intent);
            }
            Activity activity2 = fragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
