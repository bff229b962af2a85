// Stand-in for OneGoogle's account type shown in the account menu (AccountEntry is one).
package unnamed;

public interface AccountMenuItem {
}
