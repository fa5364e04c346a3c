/*
 * ValueBase subtype holding one string set at construction.
 */
package unnamed;

public final class TaggedValue extends ValueBase {
    public final String value;

    public TaggedValue(String value) {
        this.value = value;
    }
}
