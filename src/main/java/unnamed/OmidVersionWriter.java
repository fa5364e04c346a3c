/*
 * Writes the stored version into a Bundle under the key "omid_v". The target must be a Bundle, and
 * a null version leaves the bundle unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class OmidVersionWriter implements Applicable {
    public final String omidVersion;

    public OmidVersionWriter(String omidVersion) {
        this.omidVersion = omidVersion;
    }

    @Override
    public final void apply(Object target) {
        Bundle bundle = (Bundle) target;
        String version = this.omidVersion;
        if (version != null) {
            bundle.putString("omid_v", version);
        }

    }
}
