/*
 * Holds one string resource id, set in a static initializer.
 */
package unnamed;

public final class GmsStringIds {
    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 2131492940;
    }

}
