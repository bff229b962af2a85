package unnamed;

public interface Fetcher {
    Object fetch(Lookup lookup, Continuation2 callback);
}
