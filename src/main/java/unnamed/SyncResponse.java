package unnamed;

/** The server response a change of stored thread state came with, handed to ThreadUpdateListener. */
public interface SyncResponse {}
