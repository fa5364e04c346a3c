/*
 * Callback through which a mediation load reports failure with a reason string.
 */
package unnamed;

public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {

    public void onFailure(String reason);
}
