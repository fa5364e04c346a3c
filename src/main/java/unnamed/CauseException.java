package unnamed;

public final class CauseException extends BaseException {
    public CauseException(String str, Throwable th) {
        super(str, th);
    }
}
