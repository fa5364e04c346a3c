/*
 * Maps a Boolean value to a BooleanSignal; the constructor argument is ignored.
 */
package unnamed;

public final class BooleanMapper implements ValueMapper {
    @Override
    public final Object map(Object value) {
        Boolean flag = (Boolean) value;
        return new BooleanSignal(flag);
    }

    public BooleanMapper(BooleanSignalSource source) {}
}
