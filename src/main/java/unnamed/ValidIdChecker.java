package unnamed;

/** Checks that an id maps to a known value. */
public final class ValidIdChecker implements IdVerifier {
    public static final IdVerifier INSTANCE = new ValidIdChecker();

    @Override
    public final boolean isValidId(int id) {
        // Valid exactly when IdType.fromValue finds a match; null means unknown.
        return IdType.fromValue(id) != null;
    }
}
