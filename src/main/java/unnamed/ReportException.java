/*
 * Checked exception that pairs an ExceptionCode with an AndroidErrorCode and an optional cause,
 * and fills a report builder from both numbers at construction.
 */
package unnamed;

public final class ReportException extends Exception {
    private final ExceptionCode errorCode;
    public final AndroidErrorCode category;
    private final Throwable cause;
    public final MessageBuilder report;

    public ReportException(ExceptionCode errorCode, AndroidErrorCode category) {
        this(errorCode, category, null);
    }

    public ReportException(ExceptionCode errorCode, AndroidErrorCode category, Throwable cause) {
        super();
        // Null codes fail here with NullPointerException before any field is set.
        errorCode.getClass();
        category.getClass();

        this.errorCode = errorCode;
        this.category = category;
        this.cause = cause;
        MessageBuilder bm = ProgramLimits.DEFAULT_INSTANCE.o();

        AndroidErrorCode errorCode2 = this.category;
        // copyOnWrite runs before each write whenever the instance reports itself immutable; the
        // category's number goes to minLength and the error code's number to startIndex.
        if (!bm.instance.isMutable()) {
            bm.copyOnWrite();
        }
        ((ProgramLimits) bm.instance).minLength = errorCode2.getNumber();

        ExceptionCode errorMapper = this.errorCode;
        if (!bm.instance.isMutable()) {
            bm.copyOnWrite();
        }
        ((ProgramLimits) bm.instance).startIndex = errorMapper.getNumber();
        this.report = bm;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
