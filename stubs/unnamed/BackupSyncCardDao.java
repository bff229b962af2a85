// Stand-in for OneGoogle's DAO of the backup-sync card's decoration state.
package unnamed;

public interface BackupSyncCardDao {
}
