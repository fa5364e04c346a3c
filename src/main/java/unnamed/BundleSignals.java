/*
 * An Applicable specialised to Bundle that adds no members.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSignals extends Applicable<Bundle> {
}
