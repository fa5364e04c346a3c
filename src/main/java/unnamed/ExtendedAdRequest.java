package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Passes every argument to BaseAdRequest in the same order and adds no state.
 */
public class ExtendedAdRequest extends BaseAdRequest {

    public ExtendedAdRequest(Context context, String query, Bundle bundle, Bundle bundle1, boolean testMode, Location location, int gender, int age, String maxAdContentRating, String contentUrl) {
        super(context, query, bundle, bundle1, testMode, location, gender, age, maxAdContentRating, contentUrl);
    }
}
