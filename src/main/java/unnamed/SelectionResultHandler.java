package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.model.Bucket;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectionResultHandler extends LambdaBase implements d34 {
    public final ArrayList buckets;
    public final FolderPickFragment fragment;

    public SelectionResultHandler(FolderPickFragment folderPickFragment, ArrayList arrayList) {
        super(1);
        fragment = folderPickFragment;
        buckets = arrayList;
    }

    @Override
    public Object a(Object obj) {
        ArrayList<String> urls = (ArrayList) obj;
        if (urls == null) {
            n34.a("listUrl");
            throw null;
        }
        if (urls.size() > 1) {
            k30.a(urls, new PathComparator());
        }
        fragment.hideLoading();
        if (fragment.getActivity() instanceof MainActivity) {
            FolderPickFragment folderPickFragment = fragment;
            SlideshowEditorFragment.Factory factory = SlideshowEditorFragment.Companion;
            Iterable iterable = buckets;
            Collection bucketUrls = new ArrayList<>(k30.a(iterable, 10));
            for (Bucket bucket : (Iterable<Bucket>) iterable) {
                bucketUrls.add(bucket.url);
            }
            folderPickFragment.addFragment(factory.newInstance(urls, new ArrayList<>(bucketUrls)), true);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("result", urls);
            Iterable iterable2 = buckets;
            Collection bucketUrls2 = new ArrayList<>(k30.a(iterable2, 10));
            for (Bucket bucket2 : (Iterable<Bucket>) iterable2) {
                bucketUrls2.add(bucket2.url);
            }
            intent.putStringArrayListExtra("key_url", new ArrayList<>(bucketUrls2));
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.setResult(-1, intent);
            }
            Activity activity2 = fragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
        return s24.a;
    }
}
