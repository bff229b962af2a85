/*
 * Immutable value holding a context, account names, a stacktrace and an executor, with
 * field-by-field equality, a hash and a readable text form.
 */
package unnamed;

import android.content.Context;

public final class CollectionBasisContext {
    public final Context context;
    public final Optional2 executor;
    private final Optional2 accountNames;
    private final Optional2 stacktrace;

    public CollectionBasisContext() {
        throw null;
    }

    public CollectionBasisContext(Context context, Optional2 accountNames, Optional2 stacktrace, Optional2 executor) {
        super();
        this.context = context;
        this.accountNames = accountNames;
        this.stacktrace = stacktrace;
        this.executor = executor;
    }

    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(other instanceof CollectionBasisContext) {
            CollectionBasisContext that = ((CollectionBasisContext)other);
            // Equal only when all four fields match by their own equals; a null context or other
            // null field in this object makes the call throw NullPointerException.
            if((this.context.equals(that.context)) && (this.accountNames.equals(that.accountNames)) && (this.stacktrace.equals(that.stacktrace)) && (this.executor.equals(that.executor))) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        // Mixes only the context and stacktrace hashes with fixed values, so objects that differ
        // just in accountNames or executor share a hash; this stays consistent with equals, which
        // checks more fields.
        return ((((this.context.hashCode() ^ 0xf4243) * 1000003 ^ 0x79a31aac) * 1000003 ^ this.stacktrace.hashCode()) * 1000003 ^ 0x4d5)
                * 1000003 ^ 0x79a31aac;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CollectionBasisContext{context=");
        builder.append(this.context);
        builder.append(", accountNames=");
        builder.append(this.accountNames);
        builder.append(", stacktrace=");
        builder.append(this.stacktrace);
        // This entry has no backing field and always prints false.
        builder.append(", googlerOverridesCheckbox=");
        builder.append(false);
        builder.append(", executor=");
        builder.append(this.executor);
        builder.append("}");
        return builder.toString();
    }
}
