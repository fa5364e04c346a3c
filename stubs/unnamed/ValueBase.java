// Stand-in for the unknown base of TaggedValue.
package unnamed;

public abstract class ValueBase {
}
