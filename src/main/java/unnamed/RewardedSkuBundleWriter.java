/*
 * apply treats its argument as a Bundle and stores the owner context's package name under
 * "rewarded_sku_package"; an argument of any other type makes the cast throw.
 */
package unnamed;

import android.os.Bundle;

public final class RewardedSkuBundleWriter implements Applicable {
    public final RewardedSkuSource owner;

    public RewardedSkuBundleWriter(RewardedSkuSource source) {
        this.owner = source;
    }

    @Override
    public final void apply(Object store) {
        RewardedSkuSource source = this.owner;
        ((Bundle) (store)).putString("rewarded_sku_package", source.context.getPackageName());
    }
}
