// Stand-in for OneGoogle's DAO of the storage card's decoration state.
package unnamed;

public interface StorageCardDao {
}
