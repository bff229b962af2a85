/*
 * Value object for a standard token request: a request hash plus a set of verdict opt-out codes,
 * compared and hashed by both fields.
 */
package unnamed;

import java.util.Set;

public final class StandardIntegrityTokenRequest {
    public final String requestHash;
    public final Set<Integer> verdictOptOut;

    public StandardIntegrityTokenRequest() {
        // Always throws; instances need both fields from the two-argument constructor.
        throw null;
    }

    public StandardIntegrityTokenRequest(String str, Set<Integer> set) {
        this.requestHash = str;
        this.verdictOptOut = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StandardIntegrityTokenRequest)) {
            return false;
        }
        StandardIntegrityTokenRequest standardIntegrityTokenRequest = (StandardIntegrityTokenRequest) obj;
        String str = this.requestHash;
        // A null hash equals only another null hash; the opt-out sets are compared only when the
        // hashes match, and a null set here makes equals throw.
        if (str == null ? standardIntegrityTokenRequest.requestHash == null : str.equals(standardIntegrityTokenRequest.requestHash)) {
            return this.verdictOptOut.equals(standardIntegrityTokenRequest.verdictOptOut);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null hash contributes 0; for hash h the result is ((h ^ 1000003) * 1000003) ^ setHash.
        String str = this.requestHash;
        // The set supplies its own hash.
        return (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.verdictOptOut.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.requestHash;
        String valueOf = String.valueOf(this.verdictOptOut);
        // Presizes the builder from both parts plus the fixed text; a null hash counts as the four
        // characters of "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 82 + valueOf.length());
        sb.append("StandardIntegrityTokenRequest{requestHash=");
        sb.append(str);
        sb.append(", verdictOptOut=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
