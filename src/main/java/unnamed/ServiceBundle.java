/*
 * Keeps the parent component; args is unused, and session and state start out null.
 */
package unnamed;

public final class ServiceBundle {

    public final ParentComponent config;

    public DataModule session;
    public StateModule state;

    public ServiceBundle(ParentComponent config, ComponentArgs args) {
        this.config = config;
    }

}
