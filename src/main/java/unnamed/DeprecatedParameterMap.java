/*
 * Deprecated ParameterMap whose entries live in a mutable string-keyed HashMap.
 */
package unnamed;

import java.util.HashMap;

@Deprecated
public final class DeprecatedParameterMap implements ParameterMap {
    public final HashMap<String, Object> values = new HashMap<>();
}
