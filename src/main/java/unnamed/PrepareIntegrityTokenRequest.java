/*
 * Value object holding the cloud project number for a token-preparation request; equality, hashing
 * and text form all come from that one number.
 */
package unnamed;

public final class PrepareIntegrityTokenRequest {
    public final long cloudProjectNumber;

    public PrepareIntegrityTokenRequest() {
        // The no-argument constructor always throws, so a usable instance needs the project
        // number.
        throw null;
    }

    public PrepareIntegrityTokenRequest(long j) {
        this.cloudProjectNumber = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrepareIntegrityTokenRequest)) {
            return false;
        }
        PrepareIntegrityTokenRequest prepareIntegrityTokenRequest = (PrepareIntegrityTokenRequest) obj;
        if (this.cloudProjectNumber != prepareIntegrityTokenRequest.cloudProjectNumber) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.cloudProjectNumber;
        // Folds the 64-bit number to 32 bits by XOR of its halves, then mixes with 1000003; e.g.
        // for 1 the fold is 1, giving (1 ^ 1000003) * 1000003.
        return (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        long j = this.cloudProjectNumber;
        StringBuilder sb = new StringBuilder(137);
        sb.append("PrepareIntegrityTokenRequest{cloudProjectNumber=");
        sb.append(j);
        sb.append(", webViewRequestMode=");
        // webViewRequestMode is written as a constant 0; it is not stored on the object.
        sb.append(0);
        sb.append("}");
        return sb.toString();
    }
}
